/*
 * Wraps Glide image loading for ImageViews, preloads and custom targets around one shared path.
 * Each loader skips views whose Activity is destroyed or finishing, picks a GIF or drawable
 * request from the model's ending, and rewrites http(s) strings into GlideUrls that carry an
 * Accept header. Each loader then adds its own cropping, placeholder, caching and transition
 * settings before calling into. The shared transitionFactory swaps Glide's default fade for no
 * transition. ImageRequestBuilder collects optional settings through setters and applies them in
 * into(), drawing non-GIF results through a ViewTarget that can lay a background color under the
 * image.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.garvevio.java_data.utils.StringUtils;

/**
 * 基于 Glide 的图片加载工具类
 */
public abstract class GlideImageUtils {

    /**
     * Built once and reused by every loader that calls transition(); its factory returns
     * NoTransition for every data source, so images appear without a cross-fade.
     */
    public static final DrawableTransitionOptions transitionFactory =
            DrawableTransitionOptions.with((dataSource, isFirstResource) -> NoTransition.get());

    public static DrawableTransitionOptions getTransitionFactory() {
        return transitionFactory;
    }

    /**
     * Alias of isDestroyed, used by ImageRequestBuilder.
     */
    public static boolean isContextGone(View view) {
        return isDestroyed(view);
    }

    /**
     * Alias of isGifModel.
     */
    public static boolean isGif(Object model) {
        return isGifModel(model);
    }

    /**
     * Alias of toModel.
     */
    public static Object toGlideModel(Object model) {
        return toModel(model);
    }

    /** A GIF model starts from asGif(), any other from asDrawable(); the chain after it is shared. */
    @SuppressWarnings("unchecked")
    private static RequestBuilder<Drawable> builderFor(RequestManager requestManager, boolean gif) {
        // The cast through RequestBuilder<?> is unchecked; it lets both branches share one
        // RequestBuilder<Drawable> type, which works because Glide's GIF resource type is a
        // Drawable subclass.
        return gif ? (RequestBuilder<Drawable>) (RequestBuilder<?>) requestManager.asGif() : requestManager.asDrawable();
    }

    public static void pauseRequests(Context context) {
        // A null context is ignored; otherwise the RequestManager that Glide returns for that
        // context pauses its requests.
        if (context == null) return;
        Glide.with(context).pauseRequests();
    }

    public static void resumeRequests(Context context) {
        // A null context is ignored, as in pauseRequests.
        if (context == null) return;
        Glide.with(context).resumeRequests();
    }

    public static void clearMemory(Context context) {
        if (context == null) return;
        // Empties Glide's memory caches; Glide requires this call to run on the main thread.
        Glide.get(context).clearMemory();
        // Only asks the JVM to collect once the caches have dropped their references; the
        // collection may not run.
        System.gc();
    }

    /**
     * Treats a null view as gone. Only an Activity context is checked, so a view whose context is
     * an Application or a wrapper around an Activity reports false and its load goes ahead.
     */
    public static boolean isDestroyed(View view) {
        if (view == null) return true;
        Context context = view.getContext();
        if (context instanceof Activity) {
            return ((Activity) context).isDestroyed()
                    || ((Activity) context).isFinishing();
        }
        return false;
    }

    public static boolean isGifModel(Object model) {
        // Matches any trimmed string ending in "gif" in any case, so both "a.GIF" and "pathgif"
        // count; non-strings never count.
        return model instanceof String && ((String) model).trim().toLowerCase().endsWith("gif");
    }

    public static Object toModel(Object model) {
        // Non-string models such as a Uri, a File or a resource id pass through unchanged.
        if (!(model instanceof String)) {
            return model;
        }
        String path = ((String) model).trim();
        // Blank, GIF and SVG strings, and any string that is no http(s) address (a local file
        // path, a content:// or file:// uri), are returned as the original, untrimmed object.
        if (TextUtils.isEmpty(path) || isGifModel(path) || isSvg(path) || !path.toLowerCase().startsWith("http")) {
            return model;
        }
        // http(s) addresses are trimmed and wrapped with headers built from the Accept: image/webp
        // pair. For example, " https://a/b.png " becomes a GlideUrl for "https://a/b.png".
        LazyHeaders headers = new LazyHeaders.Builder()
                .addHeader("Accept", "image/webp")
                .build();
        return new GlideUrl(path, headers);
    }

    public static boolean isSvg(Object model) {
        // Requires the ".svg" ending, dot included, case-insensitive after trimming; non-strings
        // are never SVG.
        return (model instanceof String) && ((String) model).trim().toLowerCase().endsWith(".svg");
    }

    /**
     * Center-crops and calls dontAnimate; GIF strings start from asGif(), others from
     * asDrawable().
     */
    public static void loadImage(ImageView view, Object model) {
        if (isDestroyed(view)) return;
        RequestManager requestManager = Glide.with(view.getContext());
        RequestBuilder<Drawable> requestBuilder = builderFor(requestManager, isGif(model))
                .load(toGlideModel(model))
                .centerCrop()
                .dontAnimate();
        requestBuilder.into(view);
    }

    /**
     * Loads at a fixed size and bypasses both the disk and the memory cache, so every call fetches
     * and decodes again; a null size drops the call. The first log runs before that check and
     * records the model, the gone state and the size.
     */
    public static void loadWithSize(ImageView view, Size size, Object model, Drawable placeholder) {
        Log.d("SvgDebug", "loadImg called path=" + model + " contextGone=" + isDestroyed(view) + " size=" + size);
        if (isDestroyed(view) || size == null) return;
        RequestManager requestManager = Glide.with(view.getContext());
        RequestBuilder<Drawable> requestBuilder = builderFor(requestManager, isGifModel(model)).load(toModel(model))
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .override(size.getWidth(), size.getHeight())
                .listener(new RequestListener() {
                    // The raw RequestListener delivers an Object; this casts it to Drawable and
                    // forwards to the typed overload below.
                    @Override
                    public boolean onResourceReady(Object resource, Object requestModel, Target target, DataSource dataSource,
                                     boolean isFirstResource) {
                        return onResourceReady((Drawable) resource, requestModel, target, dataSource, isFirstResource);
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object requestModel, Target target, boolean isFirstResource) {
                        // Returns false after logging, so Glide still shows its error or
                        // placeholder itself; the listener only logs.
                        Log.e("SvgDebug", "onLoadFailed model=" + requestModel, e);
                        if (e != null) {
                            // Prints each underlying cause of the failure under the same tag.
                            e.logRootCauses("SvgDebug");
                        }
                        return false;
                    }

                    public boolean onResourceReady(Drawable drawable, Object requestModel, Target target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        Log.d("SvgDebug", "onResourceReady type=" + drawable.getClass().getSimpleName()
                                + " model=" + requestModel);
                        return false;
                    }
                });
        // SVG strings get no explicit crop, which leaves Glide to pick a transformation from the
        // ImageView's scale type.
        if (!isSvg(model)) {
            requestBuilder.centerCrop();
        }
        requestBuilder.into(view);
    }

    public static void loadImageWithFade(ImageView view, Object model, boolean crossfade) {
        // Delegates with no placeholder.
        loadImageWithOptions(view, model, crossfade, null);
    }

    public static void loadImageWithOptions(ImageView view, Object model,
                                            boolean crossfade, Object placeholder) {
        if (isDestroyed(view)) return;
        RequestManager requestManager = Glide.with(view.getContext());
        RequestBuilder<Drawable> requestBuilder = builderFor(requestManager, isGif(model)).load(toGlideModel(model));

        // The flag chooses only the cropping: true center-crops, while false calls dontTransform,
        // which also drops the scale-type default. The transition is the no-animation factory
        // either way.
        if (crossfade) {
            requestBuilder.centerCrop();
        } else {
            requestBuilder.dontTransform();
        }

        // The placeholder may be a resource id or a Drawable; any other type, null included, sets
        // none.
        if (placeholder instanceof Integer) {
            requestBuilder.placeholder((Integer) placeholder);
        } else if (placeholder instanceof Drawable) {
            requestBuilder.placeholder((Drawable) placeholder);
        }

        // DATA caches the fetched source bytes on disk rather than the transformed result, and the
        // memory cache stays on.
        requestBuilder
                .transition(transitionFactory)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .into(view);
    }

    public static void loadWithPlaceholderRes(ImageView view, Object model, int placeholderRes) {
        if (isDestroyed(view)) return;
        // Goes straight through load() without builderFor, center-crops and then circle-crops, and
        // keeps Glide's default disk cache strategy.
        Glide.with(view.getContext())
                .load(toGlideModel(model))
                .placeholder(placeholderRes)
                .skipMemoryCache(false)
                .transform(new CenterCrop(), new CircleCrop())
                .into(view);
    }

    public static void loadWithPlaceholder(ImageView view, Object model, Drawable placeholder) {
        if (isDestroyed(view)) return;
        RequestManager requestManager = Glide.with(view.getContext());
        RequestBuilder<?> requestBuilder;
        // Non-GIF models decode as Bitmaps in ARGB_8888 rather than as drawables.
        if (isGif(model)) {
            requestBuilder = requestManager.asGif();
        } else {
            requestBuilder = requestManager.asBitmap();
        }

        requestBuilder.load(toGlideModel(model))
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(placeholder)
                .centerCrop()
                .into(view);
    }

    public static void loadWithDrawable(ImageView view, Object model, Drawable placeholder) {
        if (isDestroyed(view)) return;
        // Same circle crop as loadWithPlaceholderRes, but with a Drawable placeholder and DATA
        // disk caching.
        RequestBuilder<Drawable> requestBuilder = Glide.with(view.getContext())
                .load(toGlideModel(model))
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .transform(new CenterCrop(), new CircleCrop());
        // This check does not trim, unlike isSvg, so " a.svg " still gets the no-transition
        // factory; only strings that end exactly in ".svg" in any case skip it.
        if (!(model instanceof String) || !((String) model).toLowerCase().endsWith(".svg")) {
            requestBuilder.transition(transitionFactory);
        }
        requestBuilder.into(view);
    }

    public static void loadRounded(ImageView view, Object model, int radius, int placeholderRes) {
        if (isDestroyed(view)) return;
        RequestManager requestManager = Glide.with(view.getContext());
        // Center-crops first and then applies CircleCropTransformation with the given radius, in
        // that order.
        builderFor(requestManager, isGif(model)).load(toGlideModel(model))
                .transition(transitionFactory)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .placeholder(placeholderRes)
                .transform(new CenterCrop(), new CircleCropTransformation(radius))
                .into(view);
    }

    public static void loadRoundedWithPlaceholder(ImageView view, Object model, int radius, Drawable placeholder) {
        if (isDestroyed(view)) return;
        RequestManager requestManager = Glide.with(view.getContext());
        // Same as loadRounded, but with a Drawable placeholder instead of a resource id.
        builderFor(requestManager, isGif(model)).load(toGlideModel(model))
                .transition(transitionFactory)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .placeholder(placeholder)
                .transform(new CenterCrop(), new CircleCropTransformation(radius))
                .into(view);
    }

    public static void preload(Context context, String path) {
        // A path that StringUtils.isEmpty rejects does nothing. Otherwise the source is fetched
        // into Glide's DATA disk cache with no view attached.
        if (StringUtils.isEmpty(path)) return;
        RequestManager requestManager = Glide.with(context);
        builderFor(requestManager, isGif(path)).load(toGlideModel(path))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .preload();
    }

    public static void loadIntoTarget(Context context, Object model, Target target) {
        // A null context or null target does nothing; otherwise Bitmap results go to the given
        // target.
        if (context == null || target == null) {
            return;
        }
        Glide.with(context).asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .load(toGlideModel(model))
                .into(target);
    }

    /**
     * Mutable holder of optional settings; fields left null fall back to defaults in into().
     * placeholderRes has no setter and is assigned through its public field.
     */
    public static class ImageRequestBuilder {
        public ImageView view;
        public String model;
        public Drawable placeholder;
        public Integer placeholderRes;
        public Integer radius;
        public Size size;
        public Integer backgroundColor;
        public Boolean circleCrop;

        public ImageRequestBuilder setView(ImageView view) {
            this.view = view;
            return this;
        }

        public ImageRequestBuilder setModel(String model) {
            this.model = model;
            return this;
        }

        public ImageRequestBuilder setPlaceholder(Drawable placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public ImageRequestBuilder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public ImageRequestBuilder setCircleCrop(boolean circleCrop) {
            this.circleCrop = circleCrop;
            return this;
        }

        public ImageRequestBuilder setBackgroundColor(Integer backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public ImageRequestBuilder setSize(Size size) {
            this.size = size;
            return this;
        }

        public void into() {
            // A null view counts as gone, so into() returns without loading.
            if (isContextGone(view)) return;
            RequestManager requestManager = Glide.with(view.getContext());
            boolean isGif = GlideImageUtils.isGif(model);
            Object glideModel = toGlideModel(model);

            // GIF models start from asGif(); others go through load(), which Glide runs as a
            // drawable request.
            RequestBuilder<Drawable> requestBuilder = (isGif
                    ? (RequestBuilder<Drawable>) (RequestBuilder<?>) requestManager.asGif().load(glideModel)
                    : requestManager.load(glideModel))
                    .transition(transitionFactory)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .skipMemoryCache(false);

            // A null radius counts as 0 and a null circleCrop as false.
            int radius = this.radius == null ? 0 : this.radius;
            boolean circleCrop = this.circleCrop != null && this.circleCrop;
            // With radius above 0 the base crop runs first and the corner transform second; for
            // example, radius 8 with circleCrop false gives CenterCrop followed by
            // CircleCropTransformation(8).
            if (radius > 0) {
                requestBuilder.transform(
                        circleCrop ? new CircleCrop() : new CenterCrop(),
                        new CircleCropTransformation(radius)
                );
            } else {
                requestBuilder.transform(circleCrop ? new CircleCrop() : new CenterCrop());
            }

            // A Drawable placeholder wins over a resource id when both are set.
            if (placeholder != null) {
                requestBuilder.placeholder(placeholder);
            } else if (placeholderRes != null) {
                requestBuilder.placeholder(placeholderRes);
            }

            // Without a size, Glide waits for the view's measured size.
            if (size != null) {
                requestBuilder.override(size.getWidth(), size.getHeight());
            }

            // GIFs go straight to the ImageView so Glide's own target starts the animation; other
            // images go through the custom target below.
            if (isGif) {
                requestBuilder.into(view);
            } else {
                // Glide still sizes the request from the view, but the callbacks below set the
                // drawables themselves, and the Transition passed in is never run.
                requestBuilder.into(new ViewTarget<ImageView, Drawable>(view) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition transition) {
                        applyDrawable(resource, transition);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // A null error drawable leaves the current image in place.
                        if (errorDrawable == null) {
                            return;
                        }
                        ((ImageView) this.view).setImageDrawable(errorDrawable);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        // A null placeholder leaves the current image in place.
                        if (placeholder == null) {
                            return;
                        }
                        ((ImageView) this.view).setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadCleared(Drawable fallback) {
                        super.onLoadCleared(fallback);
                        // The super call runs first; a null fallback then clears the current image.
                        if (fallback == null) {
                            ((ImageView) this.view).setImageDrawable(null);
                            return;
                        }
                        ((ImageView) this.view).setImageDrawable(fallback);
                    }

                    // With a background color set and a drawable that reports a positive intrinsic
                    // size, a ColorDrawable of that size is stacked under the image; for example,
                    // a 200x100 image gets a 200x100 color layer behind it. A drawable that
                    // reports no intrinsic size, such as a ColorDrawable with -1, is shown without
                    // the layer.
                    private void applyDrawable(Drawable drawable, Transition transition) {
                        Drawable changed = drawable;
                        if (backgroundColor != null) {
                            int intrinsicW = drawable.getIntrinsicWidth();
                            int intrinsicH = drawable.getIntrinsicHeight();
                            if (intrinsicW > 0 && intrinsicH > 0) {
                                Drawable bg = new ColorDrawable(backgroundColor);
                                bg.setBounds(0, 0, intrinsicW, intrinsicH);
                                changed = new LayerDrawable(new Drawable[]{bg, drawable});
                            }
                        }
                        ((ImageView) view).setImageDrawable(changed);
                    }
                });
            }
        }
    }
}
