/*
 * Carries content committed by an input method: a content URI, a clip description and an optional
 * link URI. The public class forwards every call to an InputContentImpl picked by platform level.
 * On API 25 and later, that impl wraps the platform InputContentInfo. Earlier,
 * LegacyInputContentImpl just stores the three values, ignores requestPermission and unwraps to
 * null. wrap rebuilds a wrapper from a raw platform object, and it only works on API 25 or later.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentCompat {

    public static final class InputContentInfoApi25Impl implements InputContentImpl {

        public final InputContentInfo inputContentInfo;

        public InputContentInfoApi25Impl(final Uri uri, final ClipDescription clipDescription, final Uri uri2) {
            this.inputContentInfo = new InputContentInfo(uri, clipDescription, uri2);
        }

        /**
         * The argument must be an InputContentInfo; any other object fails the cast with a
         * ClassCastException.
         */
        public InputContentInfoApi25Impl(final Object o) {
            this.inputContentInfo = (InputContentInfo) o;
        }

        @Override
        public Uri getContentUri() {
            return this.inputContentInfo.getContentUri();
        }

        @Override
        public ClipDescription getDescription() {
            return this.inputContentInfo.getDescription();
        }

        @Override
        public Uri getLinkUri() {
            return this.inputContentInfo.getLinkUri();
        }

        @Override
        public void requestPermission() {
            // The platform object performs the grant of read access to the content URI.
            this.inputContentInfo.requestPermission();
        }

        @Override
        public Object unwrap() {
            return this.inputContentInfo;
        }
    }

    public interface InputContentImpl {
        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLinkUri();

        void requestPermission();

        Object unwrap();
    }

    public static final class LegacyInputContentImpl implements InputContentImpl {

        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public LegacyInputContentImpl(final Uri uri, final ClipDescription clipDescription, final Uri uri2) {
            this.contentUri = uri;
            this.description = clipDescription;
            this.linkUri = uri2;
        }

        @Override
        public Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public Uri getLinkUri() {
            return this.linkUri;
        }

        /**
         * Does nothing; only the API 25 implementation forwards a permission request to the
         * platform.
         */
        @Override
        public void requestPermission() {
        }

        @Override
        public Object unwrap() {
            return null;
        }
    }

    public final InputContentImpl impl;

    public InputContentCompat(final InputContentImpl inputContentImpl) {
        this.impl = inputContentImpl;
    }

    public InputContentCompat(final Uri uri, final ClipDescription clipDescription, final Uri uri2) {
        // The platform level chosen at construction decides whether permission requests and unwrap
        // have any effect.
        if (Build.VERSION.SDK_INT >= 25) {
            this.impl = new InputContentInfoApi25Impl(uri, clipDescription, uri2);
        } else {
            this.impl = new LegacyInputContentImpl(uri, clipDescription, uri2);
        }
    }

    public static InputContentCompat wrap(final Object o) {
        if (o == null) {
            return null;
        }
        // Below API 25 a non-null object still yields null, since only the platform class can be
        // wrapped.
        if (Build.VERSION.SDK_INT < 25) {
            return null;
        }
        return new InputContentCompat(new InputContentInfoApi25Impl(o));
    }

    public Uri getContentUri() {
        return this.impl.getContentUri();
    }

    public ClipDescription getDescription() {
        return this.impl.getDescription();
    }

    public Uri getLinkUri() {
        return this.impl.getLinkUri();
    }

    public void requestPermission() {
        this.impl.requestPermission();
    }

    public Object unwrap() {
        return this.impl.unwrap();
    }
}
