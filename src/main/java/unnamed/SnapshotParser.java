/*
 * Unmarshals a byte range into a Parcel and reads one Bundle from it. Its "c" bundles are
 * converted with BundleItem.fromBundle and combined with the caller's timestamp and the long
 * stored under "d".
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import com.google.common.base.Preconditions;

import java.util.ArrayList;

public final class SnapshotParser {

  public ParsedSnapshot parseSnapshot(long timestamp, byte[] payload, int offset, int length) {
    Parcel payloadParcel = Parcel.obtain();
    payloadParcel.unmarshall(payload, offset, length);
    // unmarshall leaves the read position at the end of the data, so the position is rewound
    // before reading.
    payloadParcel.setDataPosition(0);

    Bundle version0Payload;

    try {
      version0Payload = payloadParcel.readBundle(Bundle.class.getClassLoader());
    } finally {
      // The parcel is recycled here whether or not the Bundle could be read out.
      payloadParcel.recycle();
    }

    // A missing "c" list makes checkNotNull throw NullPointerException.
    ArrayList<Bundle> rawBundles = Preconditions.checkNotNull(version0Payload.getParcelableArrayList("c"));

    return new ParsedSnapshot(
            CollectionUtil.transform(BundleItem::fromBundle, rawBundles),
            timestamp,
            version0Payload.getLong("d")
    );
  }

}
