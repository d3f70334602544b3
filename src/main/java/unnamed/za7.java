/*
 * Builds a ya7 by looping while jsonReader.t() holds and branching on the index R returns for
 * optionNames. Index 0 stores a string and 1 stores a boolean. Index 2 fills a list with models
 * from q41.a, dropping nulls, and any other index calls T.
 */
package unnamed;

import java.io.EOFException;
import java.util.ArrayList;

public abstract class za7 {
    // Keys: name, hidden flag, child items
    public static final my3.a optionNames = ((my3.a) null).a("nm", "hd", "it");

    public static ya7 a(my3 jsonReader, tc4 lottieComposition) throws EOFException, fy3 {
        String str = null;
        boolean z = false;
        ArrayList arrayList = new ArrayList();
        while (jsonReader.t()) {
            int R = jsonReader.R(optionNames);
            if (R == 0) {
                str = jsonReader.K();
            } else if (R == 1) {
                z = jsonReader.z();
            } else if (R != 2) {
                jsonReader.T();
            } else {
                jsonReader.b();
                while (jsonReader.t()) {
                    p41 model = q41.a(jsonReader, lottieComposition);
                    if (model != null) {
                        arrayList.add(model);
                    }
                }
                jsonReader.l();
            }
        }
        // If a key never appears, the name stays null, the list empty and the flag false; note the
        // constructor order is name, list, flag.
        return new ya7(str, arrayList, z);
    }
}
