/*
 * Describes a credential request option of the public-key credential type, carrying a request JSON
 * string and an optional client data hash. Companion.fromBundle rebuilds one from a Bundle. Each
 * construction first lets CredentialOption store the type, both bundles, allowed providers and
 * priority, then checks the JSON through JsonValidator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Bundle;

import androidx.credentials.internal.FrameworkClassParsingException;

import java.util.Objects;
import java.util.Set;

public final class PublicKeyCredentialOption extends CredentialOption {
    public static final Companion Companion = new Companion(null);
    public final byte[] clientDataHash;
    public final String requestJson;

    /**
     * Overload taking Kotlin's DefaultConstructorMarker, which it ignores, forwarding the rest to
     * the main constructor.
     */
    public PublicKeyCredentialOption(String str, byte[] bArr, Set set, Bundle bundle, Bundle bundle2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, bArr, set, bundle, bundle2, i);
    }

    public final String getRequestJson() {
        return this.requestJson;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final PublicKeyCredentialOption fromBundle(Bundle bundle, Set allowedProviders, Bundle requestData) throws FrameworkClassParsingException {
            // A null argument throws NullPointerException here, before the try, so it is not
            // turned into FrameworkClassParsingException.
            bundle.getClass();
            allowedProviders.getClass();
            requestData.getClass();
            try {
                // A missing request JSON throws here and invalid JSON throws in the constructor,
                // and the catch turns both into FrameworkClassParsingException; an absent hash
                // stays null and priority defaults to 100.
                String requestJson = Objects.requireNonNull(bundle.getString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON"));
                byte[] byteArray = bundle.getByteArray("androidx.credentials.BUNDLE_KEY_CLIENT_DATA_HASH");
                int priority = bundle.getInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 100);
                return new PublicKeyCredentialOption(requestJson, byteArray, allowedProviders, bundle, requestData, priority, null);
            } catch (Exception e) {
                throw new FrameworkClassParsingException();
            }
        }
    }

    public PublicKeyCredentialOption(String str, byte[] bArr, Set set, Bundle bundle, Bundle bundle2, int i) {
        super("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", bundle, bundle2, false, true, set, i);
        this.requestJson = str;
        this.clientDataHash = bArr;
        if (!JsonValidator.Companion.isValidJson(str)) {
            Intrinsics.throwIllegalArgument("requestJson must not be empty, and must be a valid JSON");
            throw null;
        }
    }
}
