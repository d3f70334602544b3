/*
 * Immutable authorization request that carries an app id, a set of scopes and a state value. The
 * three-argument constructor does all the validation and normalisation. The other constructors
 * only supply defaults and delegate to it, and the two-argument one generates the state through
 * RandomStates.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Collections;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class AuthRequest {
    public static final Companion DEFAULT = new Companion(null);
    public final String appId;
    public final Set scopes;
    public final String state;

    /**
     * Default-argument bridge: when the bit is set, the random UUID goes on to the two-argument
     * constructor as the app id, and the state then comes from RandomStates.
     */
    public AuthRequest(Collection collection, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // bit 2 of the mask selects the default value: a random UUID
        this(collection, (i & 2) != 0 ? UUID.randomUUID().toString() : str);
    }

    public final String getState() {
        return this.state;
    }

    public AuthRequest(Collection<String> collection, String str) {
        this(collection, str, RandomStates.generate());
    }

    public final String getAppId() {
        return this.appId;
    }

    public final Set getScopes() {
        return this.scopes;
    }

    public AuthRequest(Collection<String> collection, String str, String str2) {
        // Both checks run before any field is assigned, so a rejected app id or state never leaves
        // a partly built object.
        if (!TextValidator.hasNoSpaces(str)) {
            Requirements.fail("Failed requirement.");
            throw null;
        }
        if (!RandomStates.isValid(str2)) {
            Requirements.fail("Failed requirement.");
            throw null;
        }
        // Copying into a new set means later changes to the caller's collection don't reach
        // scopes. A null collection starts empty, duplicates collapse, and openid is always added,
        // so null gives {openid} and [email, openid] gives {email, openid}.
        HashSet hashSet = collection == null ? new HashSet() : new HashSet(collection);
        hashSet.add("openid");
        // Wrapped read-only, so callers of getScopes can't modify the set.
        Set unmodifiableSet = DesugarCollections.unmodifiableSet(hashSet);
        this.scopes = unmodifiableSet;
        this.appId = str;
        this.state = str2;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
