/*
 * Extractor factory. The no-argument createExtractors returns what EmptyExtractors gives; the
 * URI-aware overload and each setter delegate to ExtractorsFactoryDefaults with this instance.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ExtractorsProvider implements ExtractorsProvider2 {
	@Override
	public final StreamExtractor[] createExtractors() {
		return EmptyExtractors.createExtractors();
	}

	@Override
	public StreamExtractor[] createExtractors(Uri uri, Map map) {
		// The URI and map go to the defaults together with this factory instead of being read
		// here.
		return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
	}

	@Override
	public ExtractorsProvider2 setEnabled(boolean enabled) {
		return ExtractorsFactoryDefaults.setEnabled(this, enabled);
	}

	@Override
	public ExtractorsProvider2 setFlags(int flags) {
		return ExtractorsFactoryDefaults.setFlags(this, flags);
	}

	@Override
	public ExtractorsProvider2 setSubtitleOptions(StreamParser.SubtitleOptionsBuilder subtitleOptionsBuilder) {
		return ExtractorsFactoryDefaults.setSubtitleOptions(this, subtitleOptionsBuilder);
	}
}
