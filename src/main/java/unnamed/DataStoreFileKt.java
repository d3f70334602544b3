/*
 * Builds a data store file by adding the .preferences_pb suffix to the given name and resolving it
 * with the context.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public abstract class DataStoreFileKt {
    public static final File dataStoreFile(Context context,
                                           String fileName) {
        return DataStoreFiles.resolve(context, fileName + ".preferences_pb");
    }
}
