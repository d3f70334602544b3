/*
 * Static factory that returns a fresh, empty TrustedBiddingData.Builder from the Android ad
 * services API on every call.
 */
package unnamed;

import android.adservices.customaudience.TrustedBiddingData;

/** Creates TrustedBiddingData.Builder instances. */
public abstract class BiddingDataBuilders {

    /** @return new TrustedBiddingData.Builder */
    public static TrustedBiddingData.Builder newBuilder() {
        return new TrustedBiddingData.Builder();
    }
}
