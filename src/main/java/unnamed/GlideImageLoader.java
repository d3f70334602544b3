/*
 * Supplies Glide requests to Markwon's Glide image plugin: load builds a Drawable request for an
 * image's destination and cancel clears a target, both through the owning adapter's context.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;

import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.glide.GlideImagesPlugin;

public final class GlideImageLoader implements GlideImagesPlugin.GlideStore {
    public final ChatAdapter owner;

    public GlideImageLoader(ChatAdapter chatAdapter) {
        this.owner = chatAdapter;
    }

    @Override
    public final RequestBuilder<Drawable> load(AsyncDrawable model) {
        RequestBuilder<Drawable> request;
        model.getClass();
        // Glide.with ties the request to the adapter's context; a null model has already failed
        // with NullPointerException on the line above.
        request = Glide.with(this.owner.context).load(model.getDestination());
        request.getClass();
        return request;
    }

    @Override
    public final void cancel(Target<?> imageTarget) {
        imageTarget.getClass();
        Glide.with(this.owner.context).clear(imageTarget);
    }
}
