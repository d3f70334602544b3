/*
 * Runs a StreamParser over one byte range with default options and adds each item it emits to an
 * immutable list, which comes back wrapped in a ListResult; release does nothing with its parser.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Objects;

public abstract class ByteListParser {
    public static ParseResult parseAll(StreamParser parser, byte[] bytes, int offset, int length) {
        ImmutableList.Builder builder = ImmutableList.builder();
        StreamParser.ParseOptions options = StreamParser.ParseOptions.defaults();
        Objects.requireNonNull(builder);
        parser.parse(bytes, offset, length, options, (item) -> builder.add(item));
        return new ListResult(builder.build());
    }

    public static void release(StreamParser parser) {
    }
}
