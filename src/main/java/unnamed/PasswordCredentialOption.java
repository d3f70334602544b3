/*
 * Describes a password credential request together with a set of allowed user ids. The constructor
 * passes the fixed password type string and the remaining settings to the parent.
 * Companion.fromBundle rebuilds an option from a bundle and reuses that bundle as the request
 * data.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Set;

public final class PasswordCredentialOption extends CredentialRequestOption {

    public static final Companion Companion = new Companion(null);

    public final Set allowedUserIds;

    public PasswordCredentialOption(Set allowedUserIds, boolean isAutoSelectAllowed, Set allowedProviders,
                                    Bundle requestData, Bundle candidateQueryData, int typePriority) {
        // The fourth argument is fixed to false for every password option.
        super("android.credentials.TYPE_PASSWORD_CREDENTIAL", requestData, candidateQueryData, false,
                isAutoSelectAllowed, allowedProviders, typePriority);
        this.allowedUserIds = allowedUserIds;
    }

    public PasswordCredentialOption(Set allowedUserIds, boolean isAutoSelectAllowed, Set allowedProviders,
                                    Bundle requestData, Bundle candidateQueryData, int typePriority,
                                    DefaultConstructorMarker marker) {
        // Delegates to the main constructor with the marker dropped.
        this(allowedUserIds, isAutoSelectAllowed, allowedProviders, requestData, candidateQueryData, typePriority);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PasswordCredentialOption fromBundle(Bundle bundle, Set allowedProviders, Bundle candidateQueryData) {
            ArrayList<String> stringArrayList = bundle.getStringArrayList("androidx.credentials.BUNDLE_KEY_ALLOWED_USER_IDS");
            Set allowedUserIds;
            // A missing list, or a null result from the conversion, becomes an empty set.
            if (stringArrayList == null || (allowedUserIds = IterableHelpers.toSet(stringArrayList)) == null) {
                allowedUserIds = SetHelpers.emptySet();
            }
            // Absent keys fall back to auto-select off and a priority of 1000.
            boolean z = bundle.getBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
            int i = bundle.getInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 1000);

            // The whole bundle becomes the request data, so its keys travel on unchanged.
            return new PasswordCredentialOption(allowedUserIds, z, allowedProviders, bundle, candidateQueryData, i, null);
        }

        public Companion() {
        }
    }
}
