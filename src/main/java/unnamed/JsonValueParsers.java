/*
 * Reads points, point lists, float values and colors from a streaming JSON ValueParser. A point
 * can come as bare numbers inside an array the caller has already opened, as an [x, y] array, or
 * as an object with x and y. parsePoint picks the form from the next token, and every point is
 * multiplied by scale. Extra trailing array elements are skipped.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

public abstract class JsonValueParsers {
    /**
     * Name list for selectName: index 0 is x and 1 is y, matching the checks in parsePointObject.
     */
    public static final ValueParser.Options POINT_NAMES = ((ValueParser.Options) null).of("x", "y");

    public static PointF parsePoint(ValueParser valueParser, float scale) throws EOFException, IoFailureException {
        switch (valueParser.peek()) {
            case NUMBER:
                return parsePointNumbers(valueParser, scale);
            case BEGIN_ARRAY:
                return parsePointArray(valueParser, scale);
            case BEGIN_OBJECT:
                return parsePointObject(valueParser, scale);
            default:
                // null is returned only if throwIllegalArgument returns instead of throwing.
                ArgumentErrors.throwIllegalArgument("Unknown point starts with ", valueParser.peek());
                return null;
        }
    }

    public static List parsePointList(ValueParser valueParser, float scale) throws EOFException, IoFailureException {
        List list = new ArrayList();
        valueParser.beginArray();
        // Each element is its own array whose numbers parsePoint reads in the bare NUMBER form;
        // [[1,2],[3,4,9]] with scale 2 gives (2,4) and (6,8), and the 9 is skipped.
        while (valueParser.peek() == ValueParser.Token.BEGIN_ARRAY) {
            valueParser.beginArray();
            list.add(parsePoint(valueParser, scale));
            valueParser.endArray();
        }
        valueParser.endArray();
        return list;
    }

    public static PointF parsePointObject(ValueParser valueParser, float scale) throws EOFException, IoFailureException {
        valueParser.beginObject();
        float x = 0.0F;
        float y = 0.0F;
        while (valueParser.hasNext()) {
            // Unknown names are skipped along with their values, and a missing x or y stays 0:
            // {"y":3,"z":1} with scale 2 gives (0,6).
            int nameIndex = valueParser.selectName(POINT_NAMES);
            if (nameIndex != 0) {
                if (nameIndex != 1) {
                    valueParser.skipName();
                    valueParser.skipValue();
                } else {
                    y = parseFloatValue(valueParser);
                }
            } else {
                x = parseFloatValue(valueParser);
            }
        }
        valueParser.endObject();
        return new PointF(x * scale, y * scale);
    }

    public static PointF parsePointArray(ValueParser valueParser, float scale) throws EOFException, IoFailureException {
        valueParser.beginArray();
        float x = (float) valueParser.nextDouble();
        float y = (float) valueParser.nextDouble();
        // Elements after the first two are skipped until the closing bracket.
        while (valueParser.peek() != ValueParser.Token.END_ARRAY) {
            valueParser.skipValue();
        }
        valueParser.endArray();
        return new PointF(x * scale, y * scale);
    }

    public static PointF parsePointNumbers(ValueParser valueParser, float scale) throws EOFException, IoFailureException {
        float x = (float) valueParser.nextDouble();
        float y = (float) valueParser.nextDouble();

        // The enclosing array is left open for the caller to close, as parsePointList does.
        while (valueParser.hasNext()) {
            valueParser.skipValue();
        }

        return new PointF(x * scale, y * scale);
    }

    public static float parseFloatValue(ValueParser valueParser) throws EOFException, IoFailureException {
        ValueParser.Token token = valueParser.peek();
        switch (token) {
            case NUMBER:
                return (float) valueParser.nextDouble();
            case BEGIN_ARRAY:
                // An array value contributes only its first element: [5,7] gives 5.
                valueParser.beginArray();
                float val = (float) valueParser.nextDouble();

                while (valueParser.hasNext()) {
                    valueParser.skipValue();
                }

                valueParser.endArray();
                return val;
            default:
                ParseErrors.fail("Unknown value for token of type ", token);
                return 0.0F;
        }
    }

    public static int parseColor(ValueParser valueParser) throws EOFException, IoFailureException {
        valueParser.beginArray();
        // Components are scaled by 255 and truncated: 0.5 gives 127, since 127.5 is cut to 127.
        int r = (int) (valueParser.nextDouble() * 255.0D);
        int g = (int) (valueParser.nextDouble() * 255.0D);
        int b = (int) (valueParser.nextDouble() * 255.0D);

        while (valueParser.hasNext()) {
            valueParser.skipValue();
        }

        valueParser.endArray();
        // Alpha is always 255; a fourth array element is skipped, not used as alpha.
        return Color.argb(255, r, g, b);
    }
}
