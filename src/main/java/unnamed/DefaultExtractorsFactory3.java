/*
 * Extractor factory whose option setters and URI-based creation forward to
 * ExtractorsFactoryDefaults together with this instance, while createDefaultExtractors builds its
 * own array.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsFactory3 implements ExtractorsProvider2 {
    @Override
    public ExtractorsProvider2 setSubtitleParserFactory(StreamParser.SubtitleOptionsBuilder factory) {
        return ExtractorsFactoryDefaults.setSubtitleParserFactory(this, factory);
    }

    @Override
    public ExtractorsProvider2 setFlags(int flags) {
        return ExtractorsFactoryDefaults.setFlags(this, flags);
    }

    @Override
    public ExtractorsProvider2 setMp4Flags(boolean flags) {
        return ExtractorsFactoryDefaults.setMp4Flags(this, flags);
    }

    @Override
    public final StreamExtractor[] createDefaultExtractors() {
        // Takes no input from this instance; the array comes straight from
        // SingleFormatExtractor.newInstances.
        return SingleFormatExtractor.newInstances();
    }

    @Override
    public StreamExtractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }
}
