/*
 * Holds two constant strings built once at class load: a line from StringReplacer.repeat, and that
 * line twice joined by a newline.
 */
package unnamed;

public abstract class TextSeparators {

    public static final String separatorLine = StringReplacer.repeat("H", 10);
    public static final String separatorBlock = (separatorLine + "\n") + separatorLine;

    public static final String getSeparatorLine() {
        return separatorLine;
    }

    public static final String getSeparatorBlock() {
        return separatorBlock;
    }

}
