// Stand-in for the Athena analytics SDK's track event (the SDK is not served by any registry): it keeps the
// event's name, tid and parameters and, on submit, logs them instead of sending them to Athena.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class TrackEvent implements Parcelable {
    public final String name;
    public final int tid;
    public Bundle params = new Bundle();

    public TrackEvent(String name, int tid) {
        this.name = name;
        this.tid = tid;
    }

    /** Adds the parameters; the second argument (the SDK's extra options) is not used here. */
    public TrackEvent withParams(Bundle params, Object options) {
        if (params != null) {
            this.params.putAll(params);
        }
        return this;
    }

    public void submit() {
        Log.i("Athena", "track " + name + " (" + tid + ") " + params);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(tid);
        dest.writeBundle(params);
    }

    public static final Creator<TrackEvent> CREATOR = new Creator<TrackEvent>() {
        @Override
        public TrackEvent createFromParcel(Parcel in) {
            TrackEvent event = new TrackEvent(in.readString(), in.readInt());
            event.params = in.readBundle(TrackEvent.class.getClassLoader());
            return event;
        }

        @Override
        public TrackEvent[] newArray(int size) {
            return new TrackEvent[size];
        }
    };
}
