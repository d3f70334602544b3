/*
 * Converts a JSON string value into the constant of the target enum type with exactly that name.
 */
package unnamed;

import com.transsion.json.JsonConvertException;

import java.lang.reflect.Type;

public class EnumConverter implements Converter2 {
    @Override
    public Object deserialize(c39 context, Object fromObject, Type targetType, Class targetClass) {
        if (!(fromObject instanceof String)) {
            // Any value that is not a String, null included, is rejected, with the result of
            // context.o() in the message.
            throw new JsonConvertException(String.format("%s:  Don't know how to convert %s to enumerated constant of %s", new Object[]{context.o(), fromObject, targetType}));
        }
        // Enum.valueOf throws IllegalArgumentException for a name with no matching constant.
        return Enum.valueOf((Class) targetType, fromObject.toString());
    }
}
