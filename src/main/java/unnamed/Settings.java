/*
 * Abstract settings keyed by Key objects, with subclasses supplying getValue, getMap and
 * containsKey. build and buildOrdered both pass MapUtil.copyOf(getMap()) to a new MapSettings and
 * differ only in the boolean they give it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public abstract class Settings {
    public abstract Object getValue(Key key);

    public abstract Map getMap();

    public abstract boolean containsKey(Key key);

    public final MapSettings build() {
        return new MapSettings(MapUtil.copyOf(this.getMap()), false);
    }

    public final Settings buildOrdered() {
        return new MapSettings(MapUtil.copyOf(this.getMap()), true);
    }

    public static abstract class Marker {
    }

    public static final class Key {
        public final String name;

        public Key(String str) {
            // getClass() throws NullPointerException for a null name, so a constructed Key always
            // holds a non-null name.
            str.getClass();
            this.name = str;
        }

        public final String getName() {
            return this.name;
        }

        public boolean equals(Object obj) {
            return obj instanceof Key ? Intrinsics.areEqual(this.name, ((Key) obj).name) : false;
        }

        public int hashCode() {
            return this.name.hashCode();
        }

        public String toString() {
            return this.name;
        }
    }
}
