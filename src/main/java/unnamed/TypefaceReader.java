/*
 * Parses one font object from a Lottie JSON stream into a Font, reading the family, name, style
 * and ascent fields.
 */
package unnamed;

import java.io.EOFException;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.model.Font;

public abstract class TypefaceReader {
  public static final JsonReader.Options FONT_FIELD_NAMES =
      JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");

  public static Font readFont(JsonReader reader)
      throws EOFException, java.io.IOException {
    String fontFamily = null;
    String fontFamilyName = null;
    String fontStyleName = null;
    float ascent = 0.0F;
    reader.beginObject();
    while (reader.hasNext()) {
      // selectName returns the field's index in FONT_FIELD_NAMES, or -1 for any other name, which
      // is skipped together with its value. Fields that never appear stay null, and ascent stays
      // 0.
      switch (reader.selectName(FONT_FIELD_NAMES)) {
        case 0:
          fontFamily = reader.nextString();
          break;
        case 1:
          fontFamilyName = reader.nextString();
          break;
        case 2:
          fontStyleName = reader.nextString();
          break;
        case 3:
          ascent = (float) reader.nextDouble();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    // The closing brace must be consumed so the reader is positioned after this object for the
    // caller.
    reader.endObject();
    return new Font(fontFamily, fontFamilyName, fontStyleName, ascent);
  }
}
