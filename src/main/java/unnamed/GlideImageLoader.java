package unnamed;

/**
 * Glide requests and clears are bound to the owning adapter's context.
 */
public final class GlideImageLoader implements ImageRequests.Loader {
    public final ChatAdapter owner;

    public GlideImageLoader(ChatAdapter chatAdapter) {
        this.owner = chatAdapter;
    }

    @Override
    public final ImageRequest load(ImageModel model) {
        ImageRequest request;
        // getClass() throws NullPointerException for a null model before Glide is called.
        model.getClass();
        request = com.bumptech.glide.a.C(this.owner.context).u(model.getSource());
        request.getClass();
        return request;
    }

    @Override
    public final void clear(ImageTarget imageTarget) {
        imageTarget.getClass();
        com.bumptech.glide.a.C(this.owner.context).m(imageTarget);
    }
}
