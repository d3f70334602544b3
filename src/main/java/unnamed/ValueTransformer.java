/*
 * Single-method callback that receives a view and a float array.
 */
package unnamed;

import android.view.View;

public interface ValueTransformer {

    void transformValues(View view, float[] velocity);
}
