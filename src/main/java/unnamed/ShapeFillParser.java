/*
 * Reads one shape fill object from a JSON reader and builds a wa7 from it. Keys are matched by
 * index against the names table: name, color, opacity, fill enabled flag, fill type code and
 * hidden flag. Any other key is passed to S and then T on the reader. Fields that never appear
 * keep their starting values, and opacity and fill type get defaults after the loop.
 */
package unnamed;

import android.graphics.Path;

import java.io.EOFException;
import java.util.Collections;

public abstract class ShapeFillParser
{
    public static final my3.a names;
    
    static {
        names = my3.a.a("nm", "c", "o", "fillEnabled", "r", "hd");
    }
    
    public static wa7 parse(final my3 jsonReader, final tc4 lottieComposition) throws EOFException, fy3 {
        String name = null;
        jm color = null;
        mm opacity = null;
        boolean fillEnabled;
        boolean hidden = fillEnabled = false;
        int fillTypeValue = 1;
        while (jsonReader.t()) {
            // The index is compared with positions in names: 0 is read as nm, 1 as c, and so on up
            // to 5 as hd, and any other value takes the innermost else.
            final int index = jsonReader.R(ShapeFillParser.names);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                if (index != 5) {
                                    jsonReader.S();
                                    jsonReader.T();
                                }
                                else {
                                    hidden = jsonReader.z();
                                }
                            }
                            else {
                                fillTypeValue = jsonReader.D();
                            }
                        }
                        else {
                            fillEnabled = jsonReader.z();
                        }
                    }
                    else {
                        opacity = cn.h(jsonReader, lottieComposition);
                    }
                }
                else {
                    color = cn.c(jsonReader, lottieComposition);
                }
            }
            else {
                name = jsonReader.K();
            }
        }
        mm opacityOrDefault;
        if ((opacityOrDefault = opacity) == null) {
            // When no o key was read, opacity falls back to an mm holding a single j04(100).
            opacityOrDefault = new mm(Collections.singletonList(new j04(100)));
        }
        Path.FillType fillType;
        // Only code 1, which is also the starting value, gives WINDING; any other code, for
        // example 2, gives EVEN_ODD.
        if (fillTypeValue == 1) {
            fillType = Path.FillType.WINDING;
        }
        else {
            fillType = Path.FillType.EVEN_ODD;
        }
        return new wa7(name, fillEnabled, fillType, color, opacityOrDefault, hidden);
    }
}
