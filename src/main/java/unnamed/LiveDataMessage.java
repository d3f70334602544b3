/*
 * Serializable message carrying a value under an int type, optionally with a string key and a
 * LiveDataType. Constructors given a non-null LiveDataType set type to that enum's ordinal so the
 * int and the enum agree; constructors given an int leave dataType null.
 */
package unnamed;

import com.garvevio.java_data.entity.LiveDataType;

import java.io.Serializable;

public class LiveDataMessage<T> implements Serializable {
    public final String key;
    public T value;
    public int type;
    public final LiveDataType dataType;

    public LiveDataMessage(int type) {
        this.key = null;
        this.type = type;
        this.dataType = null;
    }

    public LiveDataMessage(int type, T value) {
        this.key = null;
        this.value = value;
        this.dataType = null;
        this.type = type;
    }

    public LiveDataMessage(LiveDataType dataType, String key, T value) {
        this.key = key;
        this.value = value;
        this.dataType = dataType;
        // A null dataType leaves type at its default of 0.
        if (dataType != null) {
            this.type = dataType.ordinal();
        }
    }

    public LiveDataMessage(Object value) {
        // An argument that is itself a LiveDataType becomes the tag with no value; any other
        // object, null included, becomes the value, and type stays 0.
        if (value instanceof LiveDataType) {
            this.key = null;
            this.value = null;
            LiveDataType liveDataType = (LiveDataType) value;
            this.dataType = liveDataType;
            this.type = liveDataType.ordinal();
            return;
        }
        this.key = null;
        this.value = (T) value;
        this.dataType = null;
    }

    public LiveDataMessage(LiveDataType dataType, T value) {
        this.key = null;
        this.value = value;
        this.dataType = dataType;
        if (dataType != null) {
            this.type = dataType.ordinal();
        }
    }

    public LiveDataMessage(int type, String key, T value) {
        this.type = type;
        this.key = key;
        this.value = value;
        this.dataType = null;
    }
}
