/*
 * Loads Uris whose scheme is file, content or android.resource. handles checks the scheme, and
 * buildLoadData keys the load on the Uri and gets its request object from a UriFetcherFactory.
 * Each of the three nested factories is both a loader factory and a fetcher factory. Each builds a
 * UriModelLoader around itself, and they differ only in which request class they create from the
 * ContentResolver, the Uri and a direct-access flag.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Collections;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * A ModelLoader for {@link Uri}s with a supported scheme that obtains its
 * {@link AsyncRequest}s from a {@link UriFetcherFactory}.
 */
public class UriModelLoader implements ModelLoader2 {

    /**
     * Matching is exact string equality, so case matters. A Uri without a scheme gives null from
     * getScheme, and contains returns false for it.
     */
    public static final Set<String> SUPPORTED_SCHEMES = DesugarCollections.unmodifiableSet(new HashSet<>(
            Arrays.asList(ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_CONTENT, ContentResolver.SCHEME_ANDROID_RESOURCE)));

    public final UriFetcherFactory resolver;

    public UriModelLoader(UriFetcherFactory resolver) {
        this.resolver = resolver;
    }

    @Override
    public boolean handles(Object o) {
        // The model must be a Uri; any other type throws ClassCastException instead of returning
        // false.
        return isSupportedUri((Uri)o);
    }


    @SuppressWarnings("unchecked")
    @Override
    public LoadData buildLoadData(Object o, int width, int height, LoadOptions options) {
        return buildLoadDataForUri((Uri) o, width, height, options);
    }

    @SuppressWarnings("unchecked")
    public LoadData buildLoadDataForUri(Uri uri, int width, int height, LoadOptions options) {
            // The key is built from the Uri alone, and the factory supplies a fresh request object
            // on every call.
            return new LoadData(new FileKey(uri), resolver.createFetcher(uri));
    }

    public boolean isSupportedUri(Uri uri) {
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    /** Factory to create {@link AsyncRequest} from Uris. */
    public interface UriFetcherFactory {
        AsyncRequest createFetcher(Uri uri);
    }

    public static class StreamFactory implements ModelLoaderFactory, UriFetcherFactory {
        public final ContentResolver contentResolver;
        /**
         * Passed unchanged to each request object the factory creates.
         */
        public final boolean allowsDirectAccess;

        public StreamFactory(ContentResolver contentResolver, boolean allowsDirectAccess) {
            this.contentResolver = contentResolver;
            this.allowsDirectAccess = allowsDirectAccess;
        }

        @SuppressWarnings("rawtypes")
        @Override
        public AsyncRequest createFetcher(Uri model) {
            return new gm2(contentResolver, model, allowsDirectAccess);
        }

        @Override
        public ModelLoader2 build(ModelLoaderRegistry multiFactory) {
            // Passing this makes the factory the loader's source of request objects, so a loader's
            // fetches always match the factory that built it.
            return new UriModelLoader(this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    public static final class FileDescriptorFactory implements ModelLoaderFactory, UriFetcherFactory {
        public final ContentResolver contentResolver;
        public final boolean allowsDirectAccess;

        public FileDescriptorFactory(ContentResolver contentResolver, boolean allowsDirectAccess) {
            this.contentResolver = contentResolver;
            this.allowsDirectAccess = allowsDirectAccess;
        }

        @SuppressWarnings("rawtypes")
        @Override
        public AsyncRequest createFetcher(Uri model) {
            return new pv(contentResolver, model, allowsDirectAccess);
        }

        @Override
        public ModelLoader2 build(ModelLoaderRegistry multiFactory) {
            // Same pattern as StreamFactory: the returned loader draws its request objects from
            // this factory.
            return new UriModelLoader(this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    public static class AssetFactory implements ModelLoaderFactory, UriFetcherFactory {
        public final ContentResolver contentResolver;
        public final boolean allowsDirectAccess;

        public AssetFactory(ContentResolver contentResolver, boolean allowsDirectAccess) {
            this.contentResolver = contentResolver;
            this.allowsDirectAccess = allowsDirectAccess;
        }

        @SuppressWarnings("rawtypes")
        @Override
        public AsyncRequest createFetcher(Uri model) {
            return new po7(contentResolver, model, allowsDirectAccess);
        }

        @Override
        public ModelLoader2 build(ModelLoaderRegistry multiFactory) {
            // Same pattern: the returned loader draws its request objects from this factory.
            return new UriModelLoader(this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
