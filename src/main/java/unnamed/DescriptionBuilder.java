/*
 * Builds description text by appending characters and strings to an Appendable, which defaults to
 * a fresh StringBuilder. The static helpers render one Describable straight to a String.
 */
package unnamed;

import java.io.IOException;

public class DescriptionBuilder extends DescriptionBase {
    public final Appendable output;

    public DescriptionBuilder(Appendable output) {
        this.output = output;
    }

    public DescriptionBuilder() {
        this(new StringBuilder());
    }

    public static String describe(Describable description) {
        return describeTo(description);
    }

    public static String describeTo(Describable description) {
        return new DescriptionBuilder().appendDescriptionOf(description).toString();
    }

    @Override
    public void appendChar(char ch) {
        try {
            output.append(ch);
        } catch (IOException e) {
            // An IOException from the sink goes to Errors.fail instead of propagating; appending
            // to a StringBuilder never raises one.
            Errors.fail("Could not write description", e);
        }
    }

    @Override
    public void appendString(String str) {
        try {
            output.append(str);
        } catch (IOException e) {
            Errors.fail("Could not write description", e);
        }
    }

    @Override
    public String toString() {
        // The text comes from the sink's own toString, so it is the built description when the
        // sink is a StringBuilder.
        return output.toString();
    }
}
