/*
 * Gives a new, empty builder for an Android ad-services join-custom-audience request.
 */
package unnamed;

import android.adservices.customaudience.JoinCustomAudienceRequest;

public abstract class CustomAudienceRequests {
   public static JoinCustomAudienceRequest.Builder newJoinRequestBuilder() {
      return new JoinCustomAudienceRequest.Builder();
   }
}
