/*
 * Holds two packed long measures, firstLine and restLine, with equality and a hash built from
 * both. The Companion builds an instance from either measure, converting it through a DensityScope
 * to get the other.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextIndent {
    public static final Companion Companion = new Companion(null);
    /**
     * The default pairs the unspecified first-line value with TextUnitType's sp value as restLine.
     */
    public static final TextIndent Default = new TextIndent(TextUnit3.Companion.getUnspecified(), TextUnitType.Companion.getSp(), null);
    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    public TextIndent(long firstLine, long restLine, DefaultConstructorMarker marker) {
        this(firstLine, restLine);
    }

    @Override
    public boolean equals(Object value) {
        if (this == value) {
            return true;
        } else if (!(value instanceof TextIndent)) {
            return false;
        } else if (!TextUnit3.isSame(this.firstLine, ((TextIndent) value).firstLine)) {
            return false;
        } else if (!TextUnitType.isSame(this.restLine, ((TextIndent) value).restLine)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // For example, component hashes 2 and 3 give 2 * 31 + 3 = 65.
        return TextUnit3.hashCodeImpl(this.firstLine) * 31 + TextUnitType.hashCodeImpl(this.restLine);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final TextIndent fromRestLine(long restLine, DensityScope density) {
            // firstLine comes from restLine through toPxSize and is then packed as a float;
            // fromFirstLine takes the reverse path through toDpSize.
            long firstLine = TextUnitConversions.packFloat(density.toPxSize(restLine));
            return new TextIndent(firstLine, restLine, null);
        }

        public final TextIndent fromFirstLine(long firstLine, DensityScope density) {
            long restLine = density.toDpSize(TextUnitConversions.unpackFloat(firstLine));
            return new TextIndent(firstLine, restLine, null);
        }
    }
}
