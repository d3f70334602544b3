/*
 * Converts a value to a Character by taking the first character of its toString(); an empty string
 * throws StringIndexOutOfBoundsException.
 */
package unnamed;

import java.lang.reflect.Type;

public class CharacterDeserializer implements Converter2 {
  @Override
  public Object deserialize(DeserializationContext ctx, Object obj, Type fieldType, Class fieldClass) {
    return obj.toString().charAt(0);
  }
}
