/*
 * Converts any Number to a Byte by narrowing; any other input, null included, throws the context's
 * type-mismatch error.
 */
package unnamed;

import java.lang.reflect.Type;

public class ByteDeserializer implements Converter2 {

    @Override
    public Object deserialize(DeserializationContext   ctx,
                                          Object                obj, Type valueType,
                                          Class<?>                paramClass)
    {
        if ((obj instanceof Number)) {
            // Narrowing keeps the low 8 bits, so Integer 300 becomes 44.
            return Byte.valueOf(((Number) obj).byteValue());
        }
        throw ctx.typeMismatch(obj, Byte.class);
    }
}
