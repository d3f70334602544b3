/*
 * Serializes a map through Externalizable as a zero flag byte, then the entry count, then each key
 * and value in entry-set order. Reading rebuilds the map with a MapsCapacityKt builder sized by
 * that count. readResolve then swaps the holder for the map itself, so deserialization yields the
 * map rather than a SerializableMap.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class SerializableMap implements Externalizable {
    private static final long serialVersionUID = 0;
    public static final Companion Companion = new Companion(null);
    public Map map;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public SerializableMap() {
        // Externalizable needs this no-argument constructor to create the instance before
        // readExternal fills map.
        this(Collections.emptyMap());
    }

    public SerializableMap(Map map) {
        this.map = map;
    }

    private final Object readResolve() {
        return this.map;
    }

    @Override
    public void readExternal(ObjectInput objectInput) throws IOException, ClassNotFoundException {
        byte readByte = objectInput.readByte();
        // Any flag byte other than 0 is rejected, and a negative count fails before any entries
        // are read.
        if (readByte == 0) {
            int readInt = objectInput.readInt();
            if (readInt >= 0) {
                Map builder = MapsCapacityKt.newBuilder(readInt);
                for (int i = 0; i < readInt; i++) {
                    builder.put(objectInput.readObject(), objectInput.readObject());
                }
                this.map = MapsCapacityKt.build(builder);
                return;
            }
            ArgumentErrors.fail("Illegal size value: ", readInt);
            return;
        }
        InvalidObjectUtils.throwInvalid("Unsupported flags value: ", readByte);
    }

    @Override
    public void writeExternal(ObjectOutput objectOutput) throws IOException {
        objectOutput.writeByte(0);
        objectOutput.writeInt(this.map.size());
        for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
            objectOutput.writeObject(entry.getKey());
            objectOutput.writeObject(entry.getValue());
        }
    }
}
