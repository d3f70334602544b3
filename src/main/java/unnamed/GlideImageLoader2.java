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

import com.bumptech.glide.load.engine.GlideException;
import com.garvevio.java_data.utils.StringUtils;

/**
 * 基于 Glide 的图片加载工具类
 */
public abstract class GlideImageLoader2 {

    /**
     * One shared instance; its factory returns the same NoOpMatcher for every data source and
     * first-resource flag.
     */
    public static final TransitionFactoryOptions transitionFactory =
            TransitionFactoryOptions.g(new MatcherFactory() {
                @Override
                public Matcher2 a(DataSource dataSource, boolean isFirstResource) {
                    return NoOpMatcher.getInstance();
                }
            });

    public static TransitionFactoryOptions getTransitionFactory() {
        return transitionFactory;
    }

    /**
     * Gives the same result as isDestroyed; a null view counts as gone.
     */
    public static boolean isContextGone(View view) {
        return isDestroyed(view);
    }

    public static boolean isGif(Object model) {
        return isGifModel(model);
    }

    public static Object toGlideModel(Object model) {
        return toModel(model);
    }

    /**
     * A null context is ignored rather than passed to Glide.
     */
    public static void pauseRequests(Context context) {
        if (context == null) return;
        com.bumptech.glide.a.f(context).d();
    }

    public static void clearMemory(Context context) {
        if (context == null) return;
        com.bumptech.glide.a.f(context).e();
        System.gc();
    }

    /**
     * Only Activity contexts are checked, and a finishing Activity already counts as destroyed.
     * Any other context, including one that merely wraps an Activity, gives false.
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
        // The string is trimmed and lowercased first, so " x.GIF " is true, as is any string whose
        // last three letters are gif.
        return model instanceof String && ((String) model).trim().toLowerCase().endsWith("gif");
    }

    public static Object toModel(Object model) {
        // Non-strings pass through unchanged.
        if (!(model instanceof String)) {
            return model;
        }
        String path = ((String) model).trim();
        // Blank, GIF and SVG strings are returned as the original, untrimmed object.
        if (TextUtils.isEmpty(path) || isGifModel(path) || isSvg(path)) {
            return model;
        }
        // Other strings are trimmed and wrapped with headers built from the Accept: image/webp
        // pair. For example, " a.png " becomes a GlideUrlModel for "a.png".
        Headers headers = new Headers.Builder()
                .b("Accept", "image/webp")
                .c();
        return new GlideUrlModel(path, headers);
    }

    public static boolean isSvg(Object model) {
        // Unlike isGifModel, this check needs the dot: "a.svg" matches, but "asvg" does not.
        return (model instanceof String) && ((String) model).trim().toLowerCase().endsWith(".svg");
    }

    public static void loadImage(ImageView view, Object model) {
        // A null view or a destroyed or finishing Activity stops here before any request starts.
        if (isDestroyed(view)) return;
        RequestManager requestManager = com.bumptech.glide.a.C(view.getContext());
        if (isGif(model)) requestManager.l();

        RequestBuilder requestBuilder = requestManager.t(toGlideModel(model))
                .e()
                .i();
        requestBuilder.G0(view);
    }

    public static void loadWithSize(ImageView view, Size size, Object model, Drawable placeholder) {
        // This log runs before the guard, so skipped loads still appear in it.
        Log.d("SvgDebug", "loadImg called path=" + model + " contextGone=" + isDestroyed(view) + " size=" + size);
        // A null size skips the load entirely, and the view keeps what it already shows.
        if (isDestroyed(view) || size == null) return;
        RequestManager requestManager = com.bumptech.glide.a.C(view.getContext());
        if (isGifModel(model)) requestManager.l();

        RequestBuilder requestBuilder = requestManager.t(toModel(model))
                .c0(placeholder)
                .h(DiskCacheStrategy.b)
                .m0(true)
                .a0(size.getWidth(), size.getHeight())
                .I0(new RequestListener() {
                    @Override
                    public boolean a(Object resource, Object requestModel, Target target, DataSource dataSource,
                                     boolean isFirstResource) {
                        return onResourceReady((Drawable) resource, requestModel, target, dataSource, isFirstResource);
                    }

                    @Override
                    public boolean b(GlideException e, Object requestModel, Target target, boolean isFirstResource) {
                        Log.e("SvgDebug", "onLoadFailed model=" + requestModel, e);
                        // The failure exception can be null, so its details are logged only when
                        // present.
                        if (e != null) {
                            e.g("SvgDebug");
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
        // This builder step is left out for SVG models only.
        if (!isSvg(model)) {
            requestBuilder.e();
        }
        requestBuilder.G0(view);
    }

    public static void loadImageWithFade(ImageView view, Object model, boolean crossfade) {
        loadImageWithOptions(view, model, crossfade, null);
    }

    public static void loadImageWithOptions(ImageView view, Object model,
                                            boolean crossfade, Object placeholder) {
        if (isDestroyed(view)) return;
        RequestManager requestManager = com.bumptech.glide.a.C(view.getContext());
        if (isGif(model)) requestManager.l();

        RequestBuilder requestBuilder = requestManager.t(toGlideModel(model));

        if (crossfade) {
            requestBuilder.e();
        } else {
            requestBuilder.m();
        }

        // An Integer is taken as a resource id and a Drawable as is; null or any other type sets
        // no placeholder.
        if (placeholder instanceof Integer) {
            requestBuilder.b0((Integer) placeholder);
        } else if (placeholder instanceof Drawable) {
            requestBuilder.c0((Drawable) placeholder);
        }

        requestBuilder
                .T0(transitionFactory)
                .h(DiskCacheStrategy.c)
                .m0(false)
                .G0(view);
    }

    public static void loadWithPlaceholderRes(ImageView view, Object model, int placeholderRes) {
        if (isDestroyed(view)) return;
        com.bumptech.glide.a.C(view.getContext())
                .t(toGlideModel(model))
                .b0(placeholderRes)
                .m0(false)
                .s0(new CenterCrop(), new CircleCropTransformation())
                .G0(view);
    }

    public static void loadWithPlaceholder(ImageView view, Object model, Drawable placeholder) {
        if (isDestroyed(view)) return;
        RequestManager requestManager = com.bumptech.glide.a.C(view.getContext());
        RequestBuilder requestBuilder;
        // GIF and other models start from different builders; the chain after that is shared.
        if (isGif(model)) {
            requestBuilder = requestManager.l();
        } else {
            requestBuilder = requestManager.j();
        }

        requestBuilder.M0(toGlideModel(model))
                .n(BitmapFormat.PREFER_ARGB_8888)
                .c0(placeholder)
                .e()
                .G0(view);
    }

    public static void loadWithDrawable(ImageView view, Object model, Drawable placeholder) {
        if (isDestroyed(view)) return;
        RequestBuilder requestBuilder = com.bumptech.glide.a.C(view.getContext())
                .t(toGlideModel(model))
                .c0(placeholder)
                .h(DiskCacheStrategy.c)
                .m0(false)
                .s0(new CenterCrop(), new CircleCropTransformation());
        // transitionFactory is passed unless the model is a String ending in ".svg". This check
        // lowercases but does not trim.
        if (!(model instanceof String) || !((String) model).toLowerCase().endsWith(".svg")) {
            requestBuilder.T0(transitionFactory);
        }
        requestBuilder.G0(view);
    }

    public static void loadRounded(ImageView view, Object model, int radius, int placeholderRes) {
        if (isDestroyed(view)) return;
        RequestManager requestManager = com.bumptech.glide.a.C(view.getContext());
        if (isGif(model)) requestManager.l();

        requestManager.t(toGlideModel(model))
                .T0(transitionFactory)
                .h(DiskCacheStrategy.c)
                .m0(false)
                .b0(placeholderRes)
                .s0(new CenterCrop(), new CornerRadiusTransformation(radius))
                .G0(view);
    }

    public static void loadRoundedWithPlaceholder(ImageView view, Object model, int radius, Drawable placeholder) {
        if (isDestroyed(view)) return;
        RequestManager requestManager = com.bumptech.glide.a.C(view.getContext());
        if (isGif(model)) requestManager.l();

        requestManager.t(toGlideModel(model))
                .T0(transitionFactory)
                .h(DiskCacheStrategy.c)
                .m0(false)
                .c0(placeholder)
                .s0(new CenterCrop(), new CornerRadiusTransformation(radius))
                .G0(view);
    }

    public static void preload(Context context, String path) {
        // Empty paths are ignored, and nothing is fetched.
        if (StringUtils.isEmpty(path)) return;
        RequestManager requestManager = com.bumptech.glide.a.C(context);
        if (isGif(path)) requestManager.l();

        requestManager.t(toGlideModel(path))
                .h(DiskCacheStrategy.c)
                .R0();
    }

    public static void loadIntoTarget(Context context, Object model, ViewTarget target) {
        // A null context or target makes this a no-op.
        if (context == null || target == null) {
            return;
        }
        com.bumptech.glide.a.C(context).j()
                .h(DiskCacheStrategy.c)
                .m0(false)
                .M0(toGlideModel(model))
                .D0(target);
    }

    /**
     * Fluent builder whose null fields fall back to defaults in into(). placeholderRes has no
     * setter and is read only when placeholder is null.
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
            // A null view or a gone Activity stops here before any request is made.
            if (isContextGone(view)) return;
            RequestManager requestManager = com.bumptech.glide.a.C(view.getContext());
            boolean isGif = GlideImageLoader2.isGif(model);
            Object glideModel = toGlideModel(model);

            // GIF models get a separate builder; both then share the same chained options.
            RequestBuilder requestBuilder = (isGif
                    ? requestManager.l().M0(glideModel)
                    : requestManager.t(glideModel))
                    .T0(transitionFactory)
                    .h(DiskCacheStrategy.c)
                    .m0(false);

            // A null radius counts as 0 and a null circleCrop as false, so an unset builder passes
            // only CenterCrop.
            int radius = this.radius == null ? 0 : this.radius;
            boolean circleCrop = this.circleCrop != null && this.circleCrop;
            // A positive radius adds CornerRadiusTransformation after the crop; a zero or negative
            // radius adds none.
            if (radius > 0) {
                requestBuilder.s0(
                        circleCrop ? new CircleCrop() : new CenterCrop(),
                        new CornerRadiusTransformation(radius)
                );
            } else {
                requestBuilder.p0(circleCrop ? new CircleCrop() : new CenterCrop());
            }

            // A Drawable placeholder wins when both kinds are set.
            if (placeholder != null) {
                requestBuilder.c0(placeholder);
            } else if (placeholderRes != null) {
                requestBuilder.b0(placeholderRes);
            }

            // Without a size, no override dimensions are passed.
            if (size != null) {
                requestBuilder.a0(size.getWidth(), size.getHeight());
            }

            // GIFs go straight into the view, so backgroundColor is ignored for them. Other models
            // use a custom target that can layer the background.
            if (isGif) {
                requestBuilder.G0(view);
            } else {
                requestBuilder.D0(new DrawableTarget(view) {
                    @Override
                    public void d(Object resource, Matcher2 transition) {
                        applyDrawable((Drawable) resource, transition);
                    }

                    @Override
                    public void h(Drawable errorDrawable) {
                        // A null drawable leaves the current image in place instead of clearing
                        // it.
                        if (errorDrawable == null) {
                            return;
                        }
                        ((ImageView) this.view).setImageDrawable(errorDrawable);
                    }

                    @Override
                    public void l(Drawable placeholder) {
                        // A null drawable leaves the current image in place instead of clearing
                        // it.
                        if (placeholder == null) {
                            return;
                        }
                        ((ImageView) this.view).setImageDrawable(placeholder);
                    }

                    @Override
                    public void m(Drawable fallback) {
                        super.m(fallback);
                        // The super call runs first; a null fallback then leaves the current image
                        // untouched.
                        if (fallback == null) {
                            return;
                        }
                        ((ImageView) this.view).setImageDrawable(fallback);
                    }

                    private void applyDrawable(Drawable drawable, Matcher2 transition) {
                        Drawable changed = drawable;
                        // The background is added only when backgroundColor is set and the
                        // drawable has a size. For example, a 100x50 drawable gets a 100x50 colour
                        // layer beneath it.
                        if (backgroundColor != null) {
                            int intrinsicW = drawable.getIntrinsicWidth();
                            int intrinsicH = drawable.getIntrinsicHeight();
                            // Drawables reporting no intrinsic size, such as -1, are shown without
                            // the background.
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
