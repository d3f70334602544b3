/*
 * Reads the fields of one JSON object from a StreamingJsonReader into a ShapeData, taking a name,
 * a mode and a hidden flag and skipping any other field. Fields that are absent keep null, null
 * and false.
 */
package unnamed;

import java.io.EOFException;

public abstract class ShapeParser {
    /**
     * selectName returns a position in this list, so cases 0, 1 and 2 below read the string,
     * integer mode and boolean fields.
     */
    public static final StreamingJsonReader.Options fieldNames = ((StreamingJsonReader.Options) null).of("nm", "mm", "hd");

    public static ShapeData parse(StreamingJsonReader reader) throws EOFException, IoFailureException {
        String name = null;
        ShapeData.Mode type = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.selectName(fieldNames)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    type = ((ShapeData.Mode) null).forValue(reader.nextInt());
                    break;
                case 2:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // Unknown names are skipped together with their values so the reader stays
                    // aligned on the next name.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        return new ShapeData(name, type, hidden);
    }
}
