/*
 * Holds adapters keyed by class and by AdapterKey. On each fromString call it copies them into a
 * new DeserializationContext and deserializes what TokenReader reads into the requested class.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ParserFactory {

    public final Map<Class, Converter2> typeAdapters = new HashMap<>();
    public final Map<AdapterKey, Converter2> namedAdapters = new HashMap<>();

    public Object fromString(String s, Class extensionClass) {
        DeserializationContext c = createParser();
        return c.deserialize(new TokenReader(s).read(), extensionClass);
    }

    /**
     * A new context is built for each call, so adapters added to the maps later apply to the next
     * parse.
     */
    public final DeserializationContext createParser() {
        DeserializationContext parser = new DeserializationContext();
        for (Class type : this.typeAdapters.keySet()) {
            parser.registerTypeAdapter(type, this.typeAdapters.get(type));
        }
        for (AdapterKey key : this.namedAdapters.keySet()) {
            parser.registerNamedAdapter(key, this.namedAdapters.get(key));
        }
        return parser;
    }
}
