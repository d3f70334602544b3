/*
 * Recognizes heading lines in two forms and turns each into a heading block. The Factory first
 * tries a line that opens with one to six '#' markers. If that fails, it tries a line of '=' or
 * '-' that promotes the already matched title to level 1 or 2. Each heading keeps its text and
 * stores its level in an IntHolder. That holder is returned as the block's event and is passed,
 * with the text, to the visitor on render.
 */
package unnamed;

public class AtxHeading extends EmptyCallback {
    public final String text;
    /**
     * Carries the level, 1 to 6 for '#' headings and 1 or 2 for underlined ones; the same object
     * serves as the event and as the visitor argument.
     */
    public final IntHolder block = new IntHolder();

    public AtxHeading(int level, String text) {
        block.setValue(level);
        this.text = text;
    }

    public static AtxHeading parseHeading(CharSequence line, int startAt) {
        return tryParseHeading(line, startAt);
    }

    public static int getSetextLevel(CharSequence line, int startAt) {
        return setextLevel(line, startAt);
    }

    public static AtxHeading tryParseHeading(CharSequence line, int startAt) {
        final int maxLen = line.length();
        final int levelMarker = Chars.indexOf('#', line, startAt, maxLen);
        // A level of 0 or more than 6 means the line is not a '#' heading, so null is returned and
        // the caller can try the underline form instead.
        final int level = levelMarker - startAt;
        if ((level == 0) || (level > 6)) {
            return null;
        }

        final int position = startAt + level;
        // When nothing follows the markers, for example level 3 on a line that ends at startAt +
        // 3, the heading is still kept, with empty text.
        if (position >= maxLen) {
            return new AtxHeading(level, "");
        }

        final char ch = line.charAt(position);
        // The markers must be followed by a space or tab; any other character right after them
        // means the line is not a heading.
        if ((ch != ' ') && (ch != '\t')) {
            return null;
        }

        // The text's end is picked from these three Chars positions; subSequence takes an
        // exclusive end, so the + 1 below keeps the character at the chosen index.
        final int heading = Chars.skipSpaces(line, maxLen - 1, position);
        final int trailingHashes = Chars.lastIndexOf('#', line, heading, position);
        final int headingTrailing = Chars.skipSpaces(line, trailingHashes, position);

        // If headingTrailing differs from trailingHashes the text ends at headingTrailing,
        // otherwise at heading; it always starts at position, so it includes the space or tab
        // after the markers.
        return headingTrailing != trailingHashes
                ? new AtxHeading(level, line.subSequence(position, headingTrailing + 1).toString())
                : new AtxHeading(level, line.subSequence(position, heading + 1).toString());
    }

    public static int setextLevel(CharSequence line, int startAt) {
        // charAt throws if startAt is at or past the end of the line, so callers must pass an
        // index inside it.
        switch (line.charAt(startAt)) {
            case '=':
                // '=' gives level 1 and '-' gives level 2, but only when isOnlyCharRemaining
                // accepts the rest of the line; any other first character returns 0, meaning no
                // underline.
                if (isOnlyCharRemaining(line, startAt + 1, '=')) {
                    return 1;
                }
                return 0;
            case '-':
                return isOnlyCharRemaining(line, startAt + 1, '-') ? 2 : 0;
            default:
                return 0;
        }
    }

    public static boolean isOnlyCharRemaining(CharSequence line, int startAt, char ch) {
        final int maxLen = line.length();
        // True only when the index reached by chaining the two Chars scans is at or beyond the
        // line length.
        final int position = Chars.skipChars(line, Chars.indexOf(ch, line, startAt, maxLen), maxLen);
        return position >= maxLen;
    }

    @Override
    public void render(Visitor visitor) {
        visitor.visit(text, block);
    }

    @Override
    public Event getEvent() {
        return block;
    }

    @Override
    public LayoutSpan getLayoutSpan(ParserState line) {
        return LayoutSpan.none();
    }

    public static class Factory extends BlockFactory {

        @Override
        public ParseResult tryStart(ParserState state, LabeledItem match) {
            // Lines indented to the code-block width or more are left to other block types, so
            // neither heading form is tried.
            if (state.getIndent() >= Chars.CODE_BLOCK_INDENT) {
                return ParseResult.empty();
            }

            final CharSequence line = state.getLine();
            final int startAt = state.getIndex();

            // The '#' form is checked first; on success the rest of the line is consumed.
            final AtxHeading atxHeading = AtxHeading.parseHeading(line, startAt);
            if (atxHeading != null) {
                return ParseResult.of(atxHeading).advanceTo(line.length());
            }

            final int setextLevel = AtxHeading.getSetextLevel(line, startAt);
            if (setextLevel > 0) {
                // The underline form needs a title from the earlier match; with no title, or a
                // level of 0, control falls through to an empty result. Only this path calls
                // done() on its result.
                final CharSequence title = match.getTitle();
                if (title != null) {
                    final String text = title.toString();
                    return ParseResult.of(new AtxHeading(setextLevel, text))
                            .advanceTo(line.length())
                            .done();
                }
            }

            return ParseResult.empty();
        }
    }
}
