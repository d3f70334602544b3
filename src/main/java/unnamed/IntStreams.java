package unnamed;

import java.util.stream.IntStream;

public final class IntStreams {
    public static IntStream chars(CharSequence charSequence) {
        // Returns the platform stream of char values.
        return charSequence.chars();
    }
}
