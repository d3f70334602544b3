package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The folder where the app keeps the files it saves itself (shared pictures, downloads): the app's
 * external files folder, or its internal one where no external storage is present.
 */
public final class FileDirUtils {
    private FileDirUtils() {
    }

    public static File getRootDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "files");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
