/*
 * Static helper that builds a CreateCredentialException from a type string and a message.
 */
package unnamed;

import android.credentials.CreateCredentialException;

public abstract class CredentialExceptions {
    public static CreateCredentialException createException(String type, String message) {
        return new CreateCredentialException(type, message);
    }
}
