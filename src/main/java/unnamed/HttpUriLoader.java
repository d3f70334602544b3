/*
 * Lets a loader that expects GlideUrlModel models also serve Uri models with an http or https
 * scheme. canHandle checks the Uri's scheme against SCHEMES, and load wraps the Uri's string form
 * in a GlideUrlModel and hands it to the delegate with the width, height and options unchanged.
 * The Factory gets that delegate from the registry, for GlideUrlModel models with InputStream
 * data.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * A wrapper for a {@link GlideUrlModel} {@link ModelLoader2} that handles Uris with http or https schemes.
 */
public class HttpUriLoader implements ModelLoader2 {

    /**
     * Matching is exact string comparison; a Uri without a scheme gives null, which is never
     * contained.
     */
    public static final Set<String> SCHEMES =
            DesugarCollections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));

    public final ModelLoader2 delegate;

    public static class Factory implements ModelLoaderFactory {

        @Override
        public ModelLoader2 build(ModelLoaderRegistry registry) {
            return new HttpUriLoader(registry.build(GlideUrlModel.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    public HttpUriLoader(ModelLoader2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean canHandle(Object model) {
        // The cast means any non-Uri model throws ClassCastException.
        return isHttpScheme((Uri) model);
    }

    @Override
    public ModelLoader2.LoadData load(Object model, int width, int height, Options2 options) {
        return loadFromUri((Uri) model, width, height, options);
    }

    public ModelLoader2.LoadData loadFromUri(Uri uri, int width, int height, Options2 options) {
        GlideUrlModel glideUrl = new GlideUrlModel(uri.toString());
        return delegate.load(glideUrl, width, height, options);
    }

    public boolean isHttpScheme(Uri uri) {
        return SCHEMES.contains(uri.getScheme());
    }
}
