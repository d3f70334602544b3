/*
 * Implements ExtractorsFactory by handing every configuration call and createExtractors to
 * ExtractorsFactoryHelper together with this instance. The default extractor list comes from
 * ExtractorsDefaults. The factory holds no state of its own.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsFactory4 implements ExtractorsFactory {
    @Override
    public ExtractorsFactory setSubtitleParserFactory(StreamParser.SubtitleOptionsBuilder subtitleOptionsBuilder) {
        return ExtractorsFactoryHelper.setSubtitleParserFactory(this, subtitleOptionsBuilder);
    }

    @Override
    public ExtractorsFactory setFlags(int i) {
        return ExtractorsFactoryHelper.setFlags(this, i);
    }

    @Override
    public ExtractorsFactory setConstantBitrateSeeking(boolean z) {
        return ExtractorsFactoryHelper.setConstantBitrateSeeking(this, z);
    }

    @Override
    public StreamExtractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryHelper.createExtractors(this, uri, map);
    }

    /**
     * This call skips the helper and goes straight to ExtractorsDefaults, so it does not depend on
     * any flags passed to the setters.
     */
    @Override
    public final StreamExtractor[] createDefaultExtractors() {
        return ExtractorsDefaults.createDefaultExtractors();
    }
}
