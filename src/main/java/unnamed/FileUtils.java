/*
 * Reads, copies, moves and deletes files through plain java.io streams and File calls, using
 * static methods only. moveFile builds on the other methods: it first uses delete to clear an
 * existing target, then tries a rename, and falls back to copyFile followed by delete. Failures
 * surface as IOException, except in delete, which reports success through its boolean.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

/** Whole-file reads, copies, moves and deletes. */
public final class FileUtils {

    /**
     * Private, so the class is never instantiated.
     */
    private FileUtils() {
    }

    public static String readFile(File file, Charset charset) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            // Try-with-resources closes the stream even when reading throws.
            return new String(readAll(in), charset);
        }
    }

    /**
     * Drains the stream to its end into memory in 8192-byte chunks; an empty stream gives an empty
     * array.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Copies src over dest, creating dest's folder; a missing src throws FileNotFoundException. */
    public static void copyFile(File src, File dest) throws IOException {
        if (!src.isFile()) {
            throw new FileNotFoundException(src.getPath());
        }
        File parent = dest.getParentFile();
        // getParentFile is null for a bare name such as "a.txt", which lands in the working
        // directory without any folder being created.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        // FileOutputStream truncates an existing dest, so its old content is replaced rather than
        // appended to.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    /** Moves the file into destDir under its own name, replacing a file there when overwrite is set. */
    public static void moveFile(File file, File destDir, boolean overwrite) throws IOException {
        if (!destDir.isDirectory() && !destDir.mkdirs()) {
            throw new IOException("cannot create " + destDir);
        }
        File dest = new File(destDir, file.getName());
        if (dest.exists()) {
            if (!overwrite) {
                throw new IOException(dest + " exists");
            }
            // Reached only with overwrite set; a folder at dest is removed together with its
            // content.
            delete(dest);
        }
        // renameTo can fail, for example across file systems; the bytes are then copied and the
        // source deleted.
        if (!file.renameTo(dest)) {
            copyFile(file, dest);
            delete(file);
        }
    }

    /** Deletes a file, or a folder with its content. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // listFiles is null for a plain file, so only folders recurse. Children go first because a
        // folder must be empty before File.delete can remove it.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
