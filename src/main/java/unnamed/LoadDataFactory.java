/*
 * Builds a LoadDataKey from eight arguments, passing each one unchanged and in the same order. The
 * factory keeps no state.
 */
package unnamed;

import java.util.Map;

public class LoadDataFactory {

    public LoadDataKey buildLoadData(
            Object data,
            SourceSignature sourceKey,
            int width,
            int height,
            Map transformations,
            Class transcodeClass,
            Class dataClass,
            LoadOptions options) {
        // A new key is made on every call, even for identical arguments.
        return new LoadDataKey(data, sourceKey, width, height, transformations, transcodeClass, dataClass, options);
    }
}
