/*
 * Supplies media stream extractors. All methods except createDefaultExtractors delegate to the
 * static ExtractorsFactoryDefaults helpers and pass this provider as the target. The default
 * extractor set itself comes from DefaultStreamExtractors.create, so the provider holds no state
 * of its own.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * {@link ExtractorsProvider2} whose default extractors come from {@link DefaultStreamExtractors}.
 */
public final class DefaultExtractorsProvider implements ExtractorsProvider2 {
    @Override
    public StreamExtractor[] createExtractors(Uri uri, Map responseHeaders) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders);
    }

    @Override
    public StreamExtractor[] createDefaultExtractors() {
        return DefaultStreamExtractors.create();
    }

    @Override
    public ExtractorsProvider2 setSubtitleOptions(final StreamParser.SubtitleOptionsBuilder subtitleParserOptions) {
        return ExtractorsFactoryDefaults.setSubtitleOptions(this, subtitleParserOptions);
    }

    @Override
    public ExtractorsProvider2 setFlags(final int flags) {
        return ExtractorsFactoryDefaults.setFlags(this, flags);
    }

    @Override
    public ExtractorsProvider2 setConstantBitrateSeeking(final boolean constantBitrateSeekingEnabled) {
        return ExtractorsFactoryDefaults.setConstantBitrateSeeking(this, constantBitrateSeekingEnabled);
    }
}
