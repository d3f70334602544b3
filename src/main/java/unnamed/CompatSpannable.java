/*
 * Wraps a Spannable and forwards every read to it, but routes span changes through ensureMutable.
 * Before the first setSpan or removeSpan, a precomputed delegate is replaced by a plain
 * SpannableString copy, so later edits land on the copy. The checker that decides what counts as
 * precomputed depends on the SDK level: from API 28 it also matches platform PrecomputedText.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.SpannableString;

import java.util.stream.IntStream;

public class CompatSpannable implements Spannable {
    /**
     * Set to true after the first mutation whether or not a copy was made, so the check runs only
     * once per wrapper.
     */
    public boolean copied = false;
    public Spannable delegate;

    /**
     * The base check recognises only PrecomputedSpannable; the subclass widens it to
     * PrecomputedText as well.
     */
    public static class TextChecker {
        public boolean isSupported(CharSequence charSequence) {
            return charSequence instanceof PrecomputedSpannable;
        }
    }

    public static class PrecomputedChecker extends TextChecker {
        @Override
        public boolean isSupported(CharSequence charSequence) {
            return (charSequence instanceof PrecomputedText) || (charSequence instanceof PrecomputedSpannable);
        }
    }

    /**
     * Wrapping a CharSequence always creates a fresh SpannableString; the Spannable constructor
     * keeps the given object as is.
     */
    public CompatSpannable(CharSequence charSequence) {
        this.delegate = new SpannableString(charSequence);
    }

    public CompatSpannable(Spannable spannable) {
        this.delegate = spannable;
    }

    /**
     * A new checker is created on every call; PrecomputedChecker is chosen only when the SDK level
     * is 28 or higher.
     */
    public static TextChecker createChecker() {
        if (Build.VERSION.SDK_INT >= 28) {
            return new PrecomputedChecker();
        }
        return new TextChecker();
    }

    /** Copies precomputed text into a plain SpannableString before the first span change. */
    public final void ensureMutable() {
        Spannable spannable = this.delegate;
        // Once copied, the delegate is a plain SpannableString, so skipping later checks loses
        // nothing.
        if (!this.copied && createChecker().isSupported(spannable)) {
            this.delegate = new SpannableString(spannable);
        }
        this.copied = true;
    }

    public Spannable getDelegate() {
        return this.delegate;
    }

    public char charAt(int i) {
        return this.delegate.charAt(i);
    }

    /**
     * Both stream methods go through IntStreamHelper rather than the delegate's own default
     * methods.
     */
    public IntStream chars() {
        return charsStream();
    }

    public java.util.stream.IntStream charsStream() {
        return IntStreamHelper.chars(this.delegate);
    }

    public IntStream codePoints() {
        return codePointsStream();
    }

    public java.util.stream.IntStream codePointsStream() {
        return IntStreamHelper.codePoints(this.delegate);
    }

    public int getSpanEnd(Object obj) {
        return this.delegate.getSpanEnd(obj);
    }

    public int getSpanFlags(Object obj) {
        return this.delegate.getSpanFlags(obj);
    }

    public int getSpanStart(Object obj) {
        return this.delegate.getSpanStart(obj);
    }

    public Object[] getSpans(int i, int i2, Class cls) {
        return this.delegate.getSpans(i, i2, cls);
    }

    public int length() {
        return this.delegate.length();
    }

    public int nextSpanTransition(int i, int i2, Class cls) {
        return this.delegate.nextSpanTransition(i, i2, cls);
    }

    public void removeSpan(Object obj) {
        // Must precede the mutation so that the change is applied to the mutable copy.
        ensureMutable();
        this.delegate.removeSpan(obj);
    }

    public void setSpan(Object obj, int i, int i2, int i3) {
        ensureMutable();
        this.delegate.setSpan(obj, i, i2, i3);
    }

    public CharSequence subSequence(int i, int i2) {
        return this.delegate.subSequence(i, i2);
    }

    public String toString() {
        return this.delegate.toString();
    }

    public abstract static class IntStreamHelper {
        public static java.util.stream.IntStream chars(CharSequence charSequence) {
            return IntStreams.chars(charSequence);
        }

        public static java.util.stream.IntStream codePoints(CharSequence charSequence) {
            return CodePointStreams.codePoints(charSequence);
        }
    }
}
