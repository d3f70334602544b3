/*
 * Static StreamExtractor helpers: identity returns its argument, and emptyList ignores it and
 * returns an immutable empty Guava list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public abstract class ListUtils2 {

    public static StreamExtractor identity(StreamExtractor extractor) {
        return extractor;
    }

    public static List emptyList(StreamExtractor extractor) {
        return ImmutableList.of();
    }
}
