/*
 * Carries the one choice made for a photo picker request, which kind of visual media to show;
 * Builder collects it and build creates the immutable request.
 */
package unnamed;

/**
 * What the system photo picker (FeatureSwitch) is asked to show: built with
 * new MediaRequest.Builder().setMediaType(FeatureSwitch.ImageMediaType.INSTANCE).build().
 */
public final class MediaRequest {
    public final FeatureSwitch.VisualMediaType mediaType;

    /**
     * Package-private, so code outside the package gets instances only through Builder.
     */
    MediaRequest(FeatureSwitch.VisualMediaType mediaType) {
        this.mediaType = mediaType;
    }

    public static final class Builder {
        /**
         * Without a setMediaType call, build asks for both images and videos.
         */
        private FeatureSwitch.VisualMediaType mediaType = FeatureSwitch.ImageAndVideo.INSTANCE;

        public Builder setMediaType(FeatureSwitch.VisualMediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public MediaRequest build() {
            return new MediaRequest(mediaType);
        }
    }
}
