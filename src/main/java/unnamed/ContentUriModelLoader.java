/*
 * Turns content URIs into loads that resolve to a local File. The Factory builds a new loader on
 * each build call, holding its Context. The loader accepts models that ContentUriHelper reports as
 * content URIs and pairs a FileKey with a LocalUriFetcher. On enqueue the fetcher queries the
 * content resolver for the _data column on the calling thread and reports either the File or a
 * FileNotFoundException through the callback.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;

public final class ContentUriModelLoader implements ModelLoader2 {

    public final Context context;

    public ContentUriModelLoader(Context context) {
        this.context = context;
    }

    @Override
    public boolean canHandle(Object model) {
        // The model is cast to Uri, so any other model type throws ClassCastException here rather
        // than returning false.
        return canHandle((Uri) model);
    }

    @Override
    public ModelLoader2.LoadData buildLoadData(Object model, int width, int height, Options2 options) {
        return buildLoadDataForUri((Uri) model, width, height, options);
    }

    public boolean canHandle(Uri model) {
        return ContentUriHelper.isContentUri(model);
    }

    public ModelLoader2.LoadData buildLoadDataForUri(Uri uri, int width, int height, Options2 options) {
        return new ModelLoader2.LoadData(new FileKey(uri), new LocalUriFetcher(context, uri));
    }

    public static final class Factory implements ModelLoaderFactory {

        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public void teardown() {

        }

        @Override
        public ModelLoader2 build(LoaderFactoryRegistry multiFactory) {
            return new ContentUriModelLoader(context);
        }
    }

    public static class LocalUriFetcher implements AsyncRequest {

        public static final String[] PROJECTION = {"_data"};

        public final Context context;
        public final Uri uri;

        public LocalUriFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        @Override
        public Class getResultClass() {
            return File.class;
        }

        @Override
        public void start() {

        }

        @Override
        public void cancel() {

        }

        @Override
        public void enqueue(Priority priority, AsyncRequest.DataCallback callback) {
            // The query runs synchronously; a null cursor leaves filePath null and ends in the
            // failure branch below.
            Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null, null, null);

            String filePath = null;
            if (cursor != null) {
                try {
                    // Only the first row is read, and an empty cursor also leaves filePath null;
                    // getColumnIndexOrThrow throws if the result has no _data column.
                    if (cursor.moveToFirst()) {
                        filePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    }
                } finally {
                    cursor.close();
                }
            }

            // Null and empty paths both count as missing; e.g. a row whose _data is an empty
            // string ends in onFailure, not in a File built from it.
            if (TextUtils.isEmpty(filePath)) {
                callback.onFailure(new FileNotFoundException("Failed to find file path for: " + uri));
                return;
            }

            callback.onResourceReady(new File(filePath));
        }

        @Override
        public DataSource getPriority() {
            return DataSource.LOCAL;
        }
    }
}
