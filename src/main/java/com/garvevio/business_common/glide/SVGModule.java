/*
 * Adds SVG support to Glide by registering a decoder from InputStream to SVG and a transcoder from
 * SVG to PictureDrawable. A load goes through SvgStreamDecoder.decode, then decodeStream, which
 * parses with SvgParser and may replace the document size with the requested target size.
 * PictureDrawableTranscoder then renders the SVG to a Picture, and PictureConverter wraps that
 * Picture in a drawable sized to it. Size set in decodeStream therefore decides the final drawable
 * size.
 */
package com.garvevio.business_common.glide;

import android.content.Context;
import android.graphics.Picture;
import android.graphics.Rect;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.module.AppGlideModule;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.InputStream;

public class SVGModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context,
                                   @NonNull Glide glide,
                                   @NonNull Registry registry) {
        // The transcoder is registered for SVG to PictureDrawable, and the decoder is appended
        // after any InputStream to SVG decoders already registered.
        registry.register(SVG.class, PictureDrawable.class, new SVGModule.PictureDrawableTranscoder())
                .append(InputStream.class, SVG.class, new SVGModule.SvgStreamDecoder());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // With false, Glide does not also load GlideModules declared in the manifest.
        return false;
    }

    /**
     * 将SVG转换为PictureDrawable
     */
    public static class PictureDrawableTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {
        public final PictureConverter converter = new PictureConverter();

        public PictureDrawableTranscoder() {
            // Do nothing.
        }

        @Nullable
        @Override
        public Resource<PictureDrawable> transcode(@NonNull Resource<SVG> toTranscode,
                                                   @NonNull Options options) {
            SVG svg = toTranscode.get();
            // The Picture is rendered once here, at whatever document size decodeStream left on
            // the SVG.
            Picture picture = svg.renderToPicture();
            return new SimpleResource<PictureDrawable>(converter.toDrawable(picture));
        }

    }

    public static class SvgParser {
        public SvgParser() {
            // Do nothing.
        }

        public final SVG parseStream(InputStream is) throws SVGParseException {
            SVG svg = SVG.getFromInputStream(is);
            // Keeps the document's own size. renderToPicture takes its size from the document,
            // so this size reaches the drawable bounds in PictureConverter.
            return svg;
        }

        public static SVG parse(SvgParser decoder, InputStream is) throws SVGParseException {
            return decoder.parseStream(is);
        }
    }

    public static class SvgStreamDecoder implements ResourceDecoder<InputStream, SVG> {

        public final SvgParser parser = new SvgParser();

        public SvgStreamDecoder() {
            // Do nothing.
        }

        @Override
        public boolean handles(@NonNull InputStream source, @NonNull Options options) {
            return handlesStream(source, options);
        }

        @Override
        public Resource<SVG> decode(@NonNull InputStream source,
                                    int width,
                                    int height,
                                    @NonNull Options options) {
            return decodeStream(source, width, height, options);
        }

        public boolean handlesStream(InputStream source, Options options) {
            // Claims every stream; a stream that is not valid SVG then fails in parsing, and
            // decodeStream returns null.
            return true;
        }

        public Resource<SVG> decodeStream(InputStream source,
                                          int width,
                                          int height,
                                          Options options) {
            SVG svg = null;
            try {
                svg = SvgParser.parse(parser, source);
                // SIZE_ORIGINAL means no size was requested, so the document keeps its own size; a
                // 48 by 48 target instead makes a 48 by 48 document and so a 48 by 48 picture.
                if (width != Target.SIZE_ORIGINAL) {
                    svg.setDocumentWidth(width);
                }
                if (height != Target.SIZE_ORIGINAL) {
                    svg.setDocumentHeight(height);
                }
            } catch (SVGParseException e) {
                e.printStackTrace();
                // On a parse error, null tells Glide that this decoder produced no resource.
                return null;
            }
            return new SimpleResource<SVG>(svg);
        }

    }

    public static class PictureConverter {

        public final Rect bounds = new Rect();

        public PictureConverter() {
            // Do nothing.
        }

        public PictureDrawable toDrawable(Picture picture) {
            PictureDrawable drawable = new PictureDrawable(picture);
            // Bounds start at the origin and span the picture's own width and height.
            drawable.setBounds(0,
                    0,
                    picture.getWidth(),
                    picture.getHeight());
            return drawable;
        }

    }
}
