/*
 * Reads a File model into a ByteBuffer. The factory builds loaders, and each loader accepts any
 * File and pairs a FileKey with a ByteBufferFetcher for it. The fetcher reads the file only when
 * enqueue is called and hands the buffer, or the IOException, to the callback, reporting the data
 * source as LOCAL.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferFileModelLoader implements ModelLoader2 {

    public static class ByteBufferFileLoaderFactory implements ModelLoaderFactory {

        @Override
        public void teardown() {
        }

        @Override
        public ModelLoader2 build(MultiModelLoaderFactory multiFactory) {
            return new ByteBufferFileModelLoader();
        }
    }

    /**
     * Casts the model to File, so a model of any other type throws ClassCastException here.
     */
    @Override
    public boolean handles(Object model) {
        return handles((File) model);
    }

    @Override
    public ModelLoader2.LoadData buildLoadData(Object model, int width, int height, Options options) {
        return buildLoadData((File) model, width, height, options);
    }

    public boolean handles(File file) {
        // Accepts every file, even a missing one; a read failure only shows up later in enqueue.
        return true;
    }

    public ModelLoader2.LoadData buildLoadData(File file, int width, int height, Options options) {
        return new ModelLoader2.LoadData(new FileKey(file), new ByteBufferFileModelLoader.ByteBufferFetcher(file));
    }

    public static final class ByteBufferFetcher implements AsyncRequest {

        public final File file;

        public ByteBufferFetcher(File file) {
            this.file = file;
        }

        @Override
        public void start() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        public Class getResultClass() {
            return ByteBuffer.class;
        }

        @Override
        public void enqueue(Priority priority, AsyncRequest.Callback3 callback) {
            // The read runs inside enqueue on the calling thread and finishes before enqueue
            // returns.
            try {
                ByteBuffer result = ByteBufferUtil.fromFile(file);
                callback.onResourceReady(result);
            } catch (IOException e) {
                // Logs only when debug logging is on for this tag; onFailure is called either way,
                // and only IOException is caught.
                if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {
                    Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                }
                callback.onFailure(e);
            }
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
