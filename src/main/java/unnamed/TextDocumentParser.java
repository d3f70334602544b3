/*
 * Reads one JSON object into a TextDocument through the shared INSTANCE. Each key is matched by
 * position against NAMES, and recognized keys overwrite local defaults. Color keys go through
 * JsonValueParsers.parseColor, and the two array keys become points scaled by the caller's factor.
 * Unknown keys are skipped. The reader must sit at the object's start, and it is left just past
 * its end.
 */
package unnamed;

import android.graphics.PointF;

import java.io.EOFException;

public class TextDocumentParser implements JsonValueReader {
    public static final TextDocumentParser INSTANCE = new TextDocumentParser();

    /**
     * The position of each name here is its case number in parse. A new name must be added
     * together with a case of the same index.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of(
            "t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz"
    );

    @Override
    public TextDocument parse(JsonReader reader, float scale) throws EOFException, IoFailureException {
        String str = null;
        String str2 = null;
        // These are the values used when a key is missing: CENTER, zeros, null strings and points,
        // and true for the flag.
        TextDocument.Justification justification = TextDocument.Justification.CENTER;
        float f = 0.0f;
        int i = 0;
        float f2 = 0.0f;
        float f3 = 0.0f;
        int i2 = 0;
        int i3 = 0;
        float f4 = 0.0f;
        boolean z = true;
        PointF pointF = null;
        PointF pointF2 = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    str = reader.nextString();
                    break;
                case 1:
                    str2 = reader.nextString();
                    break;
                case 2:
                    f = (float) reader.nextDouble();
                    break;
                case 3:
                    int nextInt = reader.nextInt();
                    // Any index outside 0 through CENTER.ordinal() falls back to CENTER. For
                    // example, -1 gives CENTER.
                    justification = (nextInt > TextDocument.Justification.CENTER.ordinal() || nextInt < 0) ? TextDocument.Justification.CENTER : TextDocument.Justification.values()[nextInt];
                    break;
                case 4:
                    i = reader.nextInt();
                    break;
                case 5:
                    f2 = (float) reader.nextDouble();
                    break;
                case 6:
                    f3 = (float) reader.nextDouble();
                    break;
                case 7:
                    i2 = JsonValueParsers.parseColor(reader);
                    break;
                case 8:
                    i3 = JsonValueParsers.parseColor(reader);
                    break;
                case 9:
                    f4 = (float) reader.nextDouble();
                    break;
                case 10:
                    z = reader.nextBoolean();
                    break;
                case 11:
                    reader.beginArray();
                    // Only these two points are multiplied by scale. With scale 2, [10, 5] becomes
                    // (20, 10). Exactly two numbers are read, so endArray expects the array to
                    // close after them.
                    pointF = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                    reader.endArray();
                    break;
                case 12:
                    reader.beginArray();
                    pointF2 = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                    reader.endArray();
                    break;
                default:
                    // Skipping both the name and the value keeps the reader aligned for the next
                    // key.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // The constructor arguments follow the same order as NAMES, with justification placed
        // fourth.
        return new TextDocument(str, str2, f, justification, i, f2, f3, i2, i3, f4, z, pointF, pointF2);
    }
}
