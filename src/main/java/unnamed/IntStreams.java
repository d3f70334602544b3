package unnamed;

import java.util.stream.IntStream;
import java.util.stream.IntStream$VivifiedWrapper;

public final class IntStreams {
    public static IntStream chars(CharSequence charSequence) {
        // Wraps the platform stream of char values as the j$ IntStream type.
        return IntStream$VivifiedWrapper.convert(charSequence.chars());
    }
}
