/*
 * Immutable editor state: annotated text, a selection packed in a long, and an optional
 * composition range, with both ranges clamped to the text length at construction. Several
 * constructors accept a plain String or take a bit mask that swaps in defaults, and all of them
 * end in the clamping constructor. Saver stores text and selection as a two-element list through
 * save and rebuilds the value through restore, leaving composition empty. equals, hashCode and
 * toString cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import java.util.Objects;

/**
 * Editor state: the text, its selection and an optional composition range.
 */
public final class TextFieldValue {

    public final AnnotatedString text;
    /**
     * Packed range value, handled through TextRange helpers such as isEqual, hash and asString
     * rather than as a boxed object.
     */
    public final long selection;
    /**
     * Null means no composition; otherwise, a boxed range already clamped to the text.
     */
    public final TextRange composition;
    /**
     * The text of the editor's state including the text being edited and the text composition.
     */
    public AnnotatedString getText() {
        return text;
    }

    /**
     * The selection of the editor's state.
     */
    public long getSelection() {
        return selection;
    }


    /**
     * Creates a new editor state.
     *
     * @param text The text of the editor's state including the text being edited and the text
     * composition.
     * @param selection The selection of the editor's state.
     * @param composition The text composition range. Null indicates that there is no text
     * composition is set.
     */
    public TextFieldValue(
            final AnnotatedString text,
            final long selection,
           final TextRange composition) {
        // text is assigned first because the clamping below measures getTextString, which reads
        // this field.
        this.text = text;
        // Clamp selection and composition to the bounds of the text.
        this.selection = TextRangeUtils.coerceIn(
                selection,
                0,
                getTextString().length()
        );
        // Composition is unboxed for clamping and boxed again; a null argument stays null instead
        // of becoming an empty range.
        this.composition =
                composition == null
                ?  null
                :  TextRange.box(
                        TextRangeUtils.coerceIn(
                                composition.unbox(),
                                0,
                                getTextString().length()
                        )
                );

    }


    /**
     * Returns the text of the editor.
     *
     * @return String value of the annotated string.
     */
    public String getTextString() {
        return text.getText();
    }

    /**
     * Shared instance of the Companion, whose constructors do nothing beyond Object's.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public Companion() {}
    }

    /**
     * The Saver object for [TextFieldValue].
     */
    public static final Saver Saver = SaverFactory.listSaver(
            (scope, value) -> save((SaverScope) scope, (TextFieldValue) value),
            TextFieldValue::restore
    );

    /**
     * Saves only text and selection, in that order. restore reads them back at indexes 0 and 1, so
     * the order here must match.
     */
    public static Object save(SaverScope scope, TextFieldValue value) {
            return CollectionsKt.listOf(
                    SaverKt.save(
                            value.text,
                            SaverKt.getAnnotatedStringSaver(),
                            scope
                    ),
                    SaverKt.save(
                            TextRange.box(
                                    value.selection
                            ),
                            SaverKt.getSaver(TextRange.Companion),
                            scope
                    )
            );
    }

    public static TextFieldValue restore(Object value) {
            List saved = (List) value;
            Object savedText = saved.get(0);
            Saver textSaver = SaverKt.getAnnotatedStringSaver();
            // Text is restored unless the saved slot is null, or is false with a saver that is not
            // a SaverImpl. A null result makes requireNonNull throw.
            final AnnotatedString text = Objects.requireNonNull((Intrinsics.areEqual(savedText, false) && !(textSaver instanceof SaverImpl)) || savedText == null
                    ? null
                    : (AnnotatedString) textSaver
                            .restore(
                                    savedText
                            ));
            TextRange selection = null;

            Object savedSelection = saved.get(1);
            Saver selectionSaver = SaverKt.getSaver(TextRange.Companion);
            // Selection goes through the same guard with the TextRange saver before it is
            // restored.
            if (!(Intrinsics.areEqual(savedSelection, false) && !(selectionSaver instanceof SaverImpl))
                    &&
                    savedSelection != null) {
                selection = (TextRange) selectionSaver
                        .restore(
                                savedSelection
                        );

            }
            // Mask 4 sets only the composition bit, so the restored text and selection are kept
            // and composition becomes null.
            return new TextFieldValue(
                    text,
                    selection.unbox(),
                    null,
                    4,
                    null
            );

    }

    @Override public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextFieldValue)) {
            return false;

        } else {
            // Selection is compared as packed values through TextRange.isEqual; composition and
            // text go through null-aware equality.
            return TextRange.isEqual(this.selection, ((TextFieldValue)other).selection)
                    && Intrinsics.areEqual(this.composition, ((TextFieldValue)other).composition)
                    && Intrinsics.areEqual(
                            this.text,
                            ((TextFieldValue)other).text
            );
        }
    }

    @Override public int hashCode() {
        // Combines the same three fields that equals checks, with 0 standing in for an absent
        // composition.
        int result = this.text.hashCode();
        result =
                31 * result + TextRange.hash(this.selection);
        result =
                31 * result + (this.composition != null ?
                        TextRange.hash(this.composition.unbox())
                        : 0);
        return result;
    }

    @Override public String toString() {
        return "TextFieldValue(text='" + this.text + "', selection=" + TextRange.asString(this.selection) + ", composition=" + this.composition + ')';
    }

    public TextFieldValue(
            String text,
            long selection,
            TextRange composition,
            DefaultConstructorMarker constructorMarker) {
        // Resolves to the String constructor, which wraps the text before clamping; the marker is
        // ignored.
        this(text, selection, composition);
    }

    public TextFieldValue(
            AnnotatedString text,
            long selection,
            TextRange composition,
            DefaultConstructorMarker constructorMarker) {
        // The marker is ignored; this forwards straight to the clamping constructor.
        this(text, selection, composition);
    }

    // Bits of i select the default value for the matching argument.
    public TextFieldValue(
            AnnotatedString text,
            long selection,
            TextRange composition,
            int i,
            DefaultConstructorMarker constructorMarker) {
        // Bit 1 has no effect here, since text is always used. For example, i = 6 keeps the text
        // but takes the zero selection and a null composition.
        this(
                text,
                (i & 2) != 0 ?
                TextRange.Companion.getZero()
                : selection,
                ((i & 4) != 0) ? null : composition,
                null);
    }

    // Bits of i select the default value for the matching argument.
    public TextFieldValue(
            String text,
            long selection,
            TextRange composition,
            int i,
            DefaultConstructorMarker constructorMarker
    ) {
        // Example: i = 1 replaces text with an empty string and keeps the given selection and
        // composition, while i = 7 replaces all three.
        this(
                (i & 1) != 0 ?
                        ""
                        : text,
                (i & 2) != 0 ?
                        TextRange.Companion.getZero()
                        : selection,
                ((i & 4) != 0) ? null : composition,
                null
        );
    }

    public TextFieldValue(String text, long selection, TextRange composition) {
        // The plain string is wrapped in an AnnotatedString first, so clamping measures the
        // wrapped text.
        this(new AnnotatedString(text, null, 2, null), selection, composition, null);
    }

}
