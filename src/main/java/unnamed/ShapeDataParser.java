/*
 * Reads one shape object, which may be wrapped in a JSON array, whose keys c, v, i and o give the
 * closed flag, the vertices and the in and out tangents, with points scaled by scale. Each pair of
 * consecutive vertices becomes a cubic curve. The first control point is the earlier vertex plus
 * its out tangent, and the second is the later vertex plus its in tangent. A closed shape adds one
 * more curve back to the first vertex.
 */
package unnamed;

import android.graphics.PointF;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Parses shape data (vertices with in and out tangents) into a list of cubic curves. */
public class ShapeDataParser implements JsonValueReader {

  public static final ShapeDataParser INSTANCE = new ShapeDataParser();
  /**
   * selectName returns a matched name's index in this order, which switch cases 0 to 3 rely on;
   * other names go to the default branch and are skipped.
   */
  public static final JsonReader.Options NAMES = JsonReader.Options.of("c", "v", "i", "o");

  @Override
  public Transformed parse(JsonReader reader, float scale) throws EOFException, JsonFormatException {
    boolean closed = false;

    List<PointF> pathPoints = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;

    if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
    }

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          closed = reader.nextBoolean();
          break;
        case 1:
          pathPoints = JsonValueParsers.parsePointList(reader, scale);
          break;
        case 2:
          inTangents = JsonValueParsers.parsePointList(reader, scale);
          break;
        case 3:
          outTangents = JsonValueParsers.parsePointList(reader, scale);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    if (reader.peek() == JsonReader.Token.END_ARRAY) {
      reader.endArray();
    }

    // All three lists are required; if any is missing, a message is logged and null is returned,
    // so callers must handle null.
    if (pathPoints == null || inTangents == null || outTangents == null) {
      Logger.log("Shape data was missing information.");
      return null;
    }

    // An empty vertex list gives an origin start point, an open shape and no curves, even when c
    // was true.
    if (pathPoints.isEmpty()) {
      return new Transformed(new PointF(), false, Collections.emptyList());
    }
    int length = pathPoints.size();
    PointF initialPoint = pathPoints.get(0);
    // Capacity length covers both length - 1 open curves and the one extra closing curve.
    List<CubicCurveData> curves = new ArrayList<>(length);
    // With vertices v0, v1, v2 this makes two curves: v0+out0 and v1+in1 ending at v1, then
    // v1+out1 and v2+in2 ending at v2. Tangent lists shorter than the vertex list make get throw.
    for (int i = 1; i < length; i++) {
      PointF vertex = pathPoints.get(i);
      PointF previousVertex = pathPoints.get(i - 1);

      PointF controlPoint1 = GeomUtils.add(previousVertex, outTangents.get(i - 1));
      PointF controlPoint2 = GeomUtils.add(vertex, inTangents.get(i));

      curves.add(
          new CubicCurveData(controlPoint1, controlPoint2, vertex));
    }

    // For three vertices, closing adds v2+out2 and v0+in0 ending at v0, giving three curves.
    if (closed) {
      PointF vertex = pathPoints.get(0);
      PointF previousVertex = pathPoints.get(length - 1);
      PointF controlPoint1 = GeomUtils.add(previousVertex, outTangents.get(length - 1));
      PointF controlPoint2 = GeomUtils.add(vertex, inTangents.get(0));
      curves.add(
          new CubicCurveData(controlPoint1, controlPoint2, vertex));
    }

    return new Transformed(initialPoint, closed, curves);
  }
}
