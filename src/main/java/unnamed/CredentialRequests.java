/*
 * Wraps a Bundle in an Android ClearCredentialStateRequest, the request used to clear stored
 * credential state.
 */
package unnamed;

import android.credentials.ClearCredentialStateRequest;
import android.os.Bundle;

public abstract class CredentialRequests {
   public static ClearCredentialStateRequest createClearRequest(Bundle bundle) {
      return new ClearCredentialStateRequest(bundle);
   }
}
