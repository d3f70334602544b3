/*
 * Implements ExtractorsFactory. createDefaultExtractors returns DefaultExtractors.create(), and
 * every other method delegates to ExtractorsFactoryDefaults with this factory as the first
 * argument. What the configuration and URI-based variants return is therefore decided entirely by
 * that helper.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * @brief 提取器工厂 (ExtractorFactory).
 * 负责创建提取器。
 * (Factory for creating {@link StreamExtractor} instances.)
 */
public final class ExtractorFactory implements ExtractorsFactory {
    /** @brief 创建默认提取器 (Creates default extractors). */
    @Override
    public final StreamExtractor[] createDefaultExtractors() {
        return DefaultExtractors.create();
    }

    @Override
    public ExtractorsFactory withSubtitleOptions(StreamParser.SubtitleOptionsBuilder subtitleOptions) {
        return ExtractorsFactoryDefaults.withSubtitleOptions(this, subtitleOptions);
    }

    @Override
    public ExtractorsFactory withFlags(int flags) {
        return ExtractorsFactoryDefaults.withFlags(this, flags);
    }

    @Override
    public ExtractorsFactory withOption(boolean enabled) {
        return ExtractorsFactoryDefaults.withOption(this, enabled);
    }

    @Override
    public StreamExtractor[] createExtractors(Uri uri, Map map) {
        // The uri and map are passed through untouched, along with this factory.
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }
}
