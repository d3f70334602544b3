/*
 * Maps classes to ObjectFactory instances, filled through a mutable builder and read through an
 * unmodifiable map.
 */
package unnamed;

import java.util.Collections;

import java.util.HashMap;
import java.util.Map;

public class ClassKeyedMap implements FactoryMap {
    public final Map map;

    public ClassKeyedMap(Map map) {
        this.map = map;
    }

    @Override
    public ObjectFactory get(Class cls) {
        // Looks up the exact class only; an unregistered class gives null.
        return (ObjectFactory) this.map.get(cls);
    }

    public static class ClassKeyedMapBuilder implements FactoryMap.Builder {
        public final Map map;

        public ClassKeyedMapBuilder() {
            this.map = new HashMap(3);
        }

        @Override
        public FactoryMap.Builder put(Class cls, ObjectFactory objectFactory) {
            Map entries = this.map;
            // Putting a null factory removes any factory already registered for that class.
            if (objectFactory == null) {
                entries.remove(cls);
                return this;
            }
            entries.put(cls, objectFactory);
            return this;
        }

        @Override
        public FactoryMap build() {
            return new ClassKeyedMap(DesugarCollections.unmodifiableMap(this.map));
        }
    }
}
