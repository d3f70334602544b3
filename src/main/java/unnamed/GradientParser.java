/*
 * Reads the fields of one gradient object from a JsonReader and builds a GradientFill from them.
 * The caller must already have entered the object, since parse only loops over names and never
 * calls beginObject or endObject for it. Each key is matched by its position in GRADIENT_KEYS,
 * sub-values go to CurveParser, and unknown keys are skipped. Fields whose key never appears stay
 * null, 0 or false, except opacity, which gets a default.
 */
package unnamed;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class GradientParser {

  /**
   * Each key's index is the case number in the switch in parse, so reordering this list changes
   * which branch handles which key.
   */
  public static final JsonReader.Options GRADIENT_KEYS =
      JsonReader.Options.of("nm", "g", "o", "t", "s", "e", "w", "lc", "lj", "ml", "hd", "d");
  public static final JsonReader.Options COLOR_STOPS_KEYS = JsonReader.Options.of("p", "k");
  public static final JsonReader.Options NAMED_VALUE_KEYS = JsonReader.Options.of("n", "v");

  public static GradientFill parse(JsonReader reader, LottieComposition composition)
      throws EOFException, JsonFormatException {
    String name = null;
    DataListProvider endPoint = null;

    GradientType gradientType = null;
    GradientColor color = null;
    AnimatableIntegerValue opacity = null;

    DataListProvider startPoint = null;
    DataProvider highlightLength = null;
    ContentShape.LineCap lineCap = null;
    ContentShape.LineJoin lineJoin = null;
    float miterLimit = 0;
    boolean hidden = false;

    List<DataProvider> lineDashPattern = new ArrayList<>();
    DataProvider offset = null;

    while (reader.hasNext()) {
      switch (reader.selectName(GRADIENT_KEYS)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          reader.beginObject();
          // p must come before k, because the color stops are parsed with this count; if k comes
          // first, -1 is passed.
          int points = -1;
          while (reader.hasNext()) {
            switch (reader.selectName(COLOR_STOPS_KEYS)) {
              case 0:
                points = reader.nextInt();
                break;
              case 1:
                color = CurveParser.parseGradientColor(reader, composition, points);
                break;
              default:
                reader.skipName();
                reader.skipValue();
                break;
            }
          }
          reader.endObject();
          break;
        case 2:
          opacity = CurveParser.parseIntegerValue(reader, composition);
          break;
        case 3:
          // A value of 1 means linear, and any other number gives radial.
          gradientType =
              reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
          break;
        case 4:
          startPoint = CurveParser.parseDataListProvider(reader, composition);
          break;
        case 5:
          endPoint = CurveParser.parseDataListProvider(reader, composition);
          break;
        case 6:
          highlightLength = CurveParser.parseDataProvider(reader, composition);
          break;
        case 7:
          // Cap and join codes are 1-based: code 1 picks the first enum constant, and a code
          // outside 1 to the enum's size throws.
          lineCap = ContentShape.LineCap.values()[reader.nextInt() - 1];
          break;
        case 8:
          lineJoin = ContentShape.LineJoin.values()[reader.nextInt() - 1];
          break;
        case 9:
          miterLimit = (float) reader.nextDouble();
          break;
        case 10:
          hidden = reader.nextBoolean();
          break;
        case 11:
          reader.beginArray();
          while (reader.hasNext()) {
            reader.beginObject();
            String n = null;

            DataProvider val = null;
            while (reader.hasNext()) {
              switch (reader.selectName(NAMED_VALUE_KEYS)) {
                case 0:
                  n = reader.nextString();
                  break;
                case 1:
                  val = CurveParser.parseDataProvider(reader, composition);
                  break;
                default:
                  reader.skipName();
                  reader.skipValue();
              }
            }
            reader.endObject();
            // An o entry sets the offset, and a later o replaces an earlier one; d and g entries
            // are added to the dash list in order and mark the composition as dashed; other names
            // are dropped.
            if (n.equals("o")) {
              offset = val;
            } else if (n.equals("d") || n.equals("g")) {
              composition.setHasDashPattern(true);
              lineDashPattern.add(val);
            }
          }
          reader.endArray();

          // A single dash value is duplicated so the pattern always has two entries.
          if (lineDashPattern.size() == 1) {
            lineDashPattern.add(lineDashPattern.get(0));
          }
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    if (opacity == null) {
      // Without an o key, opacity is a single fixed keyframe of 100.
      opacity = new AnimatableIntegerValue(
          Collections.singletonList(
              new Keyframe<>(100)));
    }

    return new GradientFill(
        name, gradientType, color, opacity, startPoint, endPoint, highlightLength, lineCap,
        lineJoin, miterLimit, lineDashPattern, offset, hidden);
  }

}
