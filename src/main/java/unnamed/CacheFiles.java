/*
 * Maps a UUID and a name to a file under the static cacheDir: one subdirectory per UUID, holding
 * files named by the URL-encoded name. While cacheDir is unset, lookups return null.
 * getFileOrThrow rejects a null UUID or a name that JsonUtils.isNullOrEmpty flags, and never
 * creates the directory.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.UUID;

public final class CacheFiles {
    public static final String TAG = CacheFiles.class.getName();

    public CacheFiles() {
    }

    public static final CacheFiles INSTANCE = new CacheFiles();
    public static File cacheDir;

    public static final File getFile(UUID uuid, String name, boolean create) {
        // throws on a null uuid
        uuid.getClass();
        File dir = getUuidDir(uuid, create);
        if (dir == null) {
            return null;
        } else {
            try {
                // Encoding keeps a name such as "a/b" as a single file, "a%2Fb", inside the UUID
                // directory.
                return new File(dir, URLEncoder.encode(name, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                return null;
            }

        }
    }

    public static final File getUuidDir(UUID uuid, boolean create) {
        // throws on a null uuid
        uuid.getClass();
        if (cacheDir == null) {
            return null;
        } else {
            File dir = new File(cacheDir, uuid.toString());
            if (create && !dir.exists()) {
                // The result of mkdirs is ignored, and the directory is returned whether or not it
                // now exists.
                dir.mkdirs();
            }

            return dir;
        }
    }

    public static final File getFileOrThrow(UUID uuid, String name) throws FileNotFoundException {
        if (JsonUtils.isNullOrEmpty(name)) {
            throw new FileNotFoundException();
        } else if (uuid == null) {
            throw new FileNotFoundException();
        } else {
            return getFile(uuid, name, false);
        }
    }

}
