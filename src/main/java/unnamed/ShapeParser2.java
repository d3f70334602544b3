/*
 * Reads one shape object from a streaming reader and builds a Shape from it. The switch treats the
 * result of reader.R as a position in fieldNames, with each position filling one property. Any
 * other result falls to the default case, which calls reader.S and then reader.T. Properties with
 * no matching entry stay null, and hd stays false.
 */
package unnamed;

import java.io.EOFException;

public abstract class ShapeParser2 {
    /**
     * Case numbers in parseShape follow this order, so inserting or reordering names here shifts
     * which property each key sets.
     */
    public static final my3.a fieldNames = my3.a.a(
            "nm", "sy",
            "pt",
            "p",
            "r",
            "or", "os", "ir", "is",
            "hd",
            "d"
    );

    public static Shape parseShape(
            my3 reader,
            tc4 composition,
            int shapeType) throws EOFException, fy3 {
        String name = null;
        Curve posCurve = null;
        bn colorKeyframes = null;
        Curve rotationCurve = null;
        Curve innerRadiusCurve = null;
        Curve outerRadiusCurve = null;
        Curve innerRoundnessCurve = null;
        Curve outerRoundnessCurve = null;
        boolean hd = false;
        // The reversed flag starts from the shapeType argument, where 3 means reversed; a "d"
        // entry read later overwrites it by the same rule.
        boolean reversed = shapeType == 3;
        Shape.Type type = null;

        // Entries are consumed one per iteration until reader.t reports no more, and a repeated
        // key simply overwrites the earlier value.
        while (reader.t()) {
            switch (reader.R(fieldNames)) {
                case 0:
                    name = reader.K();
                    break;
                case 1:
                    type = Shape.Type.fromValue(reader.D());
                    break;
                case 2:
                    posCurve = CurveParser.parse(reader, composition, false);
                    break;
                case 3:
                    colorKeyframes = ColorParser.parse(reader, composition);
                    break;
                case 4:
                    rotationCurve = CurveParser.parse(reader, composition, false);
                    break;
                case 5:
                    // Radii use CurveParser.parseSimple, while position, rotation and roundness
                    // use CurveParser.parse with false.
                    outerRadiusCurve = CurveParser.parseSimple(reader, composition);
                    break;
                case 6:
                    outerRoundnessCurve = CurveParser.parse(reader, composition, false);
                    break;
                case 7:
                    innerRadiusCurve = CurveParser.parseSimple(reader, composition);
                    break;
                case 8:
                    innerRoundnessCurve = CurveParser.parse(reader, composition, false);
                    break;
                case 9:
                    hd = reader.z();
                    break;
                case 10:
                    // Example: a value of 3 sets reversed true; any other value, say 1, sets it
                    // false even when shapeType was 3.
                    reversed = reader.D() == 3;
                    break;
                default:
                    reader.S();
                    reader.T();
            }
        }

        // Shape takes inner radius before outer radius, and inner roundness before outer
        // roundness, the reverse of the key order in fieldNames.
        return new Shape(
                name, type, posCurve, colorKeyframes, rotationCurve, innerRadiusCurve, outerRadiusCurve,
                innerRoundnessCurve, outerRoundnessCurve, hd, reversed);
    }
}
