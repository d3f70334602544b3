/*
 * Routes a TextView's emoji handling through one of two strategies chosen once in the constructor,
 * and the outer class only forwards calls to the chosen one. EnabledHelperInternal edits the
 * view's input filters and transformation method directly. DisabledHelperInternal wraps an enabled
 * helper and skips most calls while isEmojiCompatUninitialized() returns true. In the enabled
 * helper, one flag drives both operations: when set, the shared EmojiInputFilter is appended and
 * the transformation method is wrapped in EmojiTransformationMethod; when cleared, both are
 * stripped. setEnabled stores the flag and then reapplies both to the TextView.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class EmojiTextViewHelper {
    @NonNull
    public final HelperInternal mHelper;

    /**
     * With expectInitializedEmojiCompat false, the disabled strategy is used, and it consults
     * isEmojiCompatUninitialized() on every call instead of forwarding blindly.
     */
    public EmojiTextViewHelper(@NonNull TextView textView, boolean expectInitializedEmojiCompat) {
        Intrinsics.checkNotNull(textView, "textView cannot be null");

        if (!expectInitializedEmojiCompat) {
            mHelper = new DisabledHelperInternal(textView);
        } else {
            mHelper = new EnabledHelperInternal(textView);
        }
    }

    @NonNull
    public InputFilter[] getFilters(@NonNull InputFilter[] filters) {
        return mHelper.getFilters(filters);
    }

    public boolean isEnabled() {
        return mHelper.isEnabled();
    }

    public void setAllCaps(boolean allCaps) {
        mHelper.setAllCaps(allCaps);
    }

    public void setEnabled(boolean enabled) {
        mHelper.setEnabled(enabled);
    }

    @NonNull
    public TransformationMethod wrapTransformationMethod(
            @NonNull TransformationMethod transformationMethod) {
        return mHelper.wrapTransformationMethod(transformationMethod);
    }

    public abstract static class HelperInternal {

        public abstract void setAllCaps(boolean allCaps);

        public abstract boolean isEnabled();

        public abstract InputFilter[] getFilters(InputFilter[] filters);

        public abstract void setEnabled(boolean enabled);

        public abstract TransformationMethod wrapTransformationMethod(
                @NonNull TransformationMethod transformationMethod);
    }

    /**
     * Forwards to the enabled helper only when isEmojiCompatUninitialized() returns false;
     * otherwise filter arrays and transformation methods come back unchanged.
     */
    public static class DisabledHelperInternal extends HelperInternal {

        @NonNull
        public final EnabledHelperInternal enabledHelper;

        public DisabledHelperInternal(@NonNull final TextView textView) {
            enabledHelper = new EnabledHelperInternal(textView);
        }

        @NonNull
        @Override
        public InputFilter[] getFilters(@NonNull final InputFilter[] filters) {
            if (isEmojiCompatUninitialized()) {
                return filters;
            }
            return enabledHelper.getFilters(filters);
        }

        @Override
        public boolean isEnabled() {
            return enabledHelper.isEnabled();
        }

        @Override
        public void setAllCaps(final boolean allCaps) {
            if (isEmojiCompatUninitialized()) {
                return;
            }
            enabledHelper.setAllCaps(allCaps);
        }

        @Override
        public void setEnabled(final boolean enabled) {
            // Before initialization the flag is still recorded through setEnabledUnsafe without
            // touching the view, so later forwarded calls see the latest value.
            if (isEmojiCompatUninitialized()) {
                enabledHelper.setEnabledUnsafe(enabled);
            } else {
                enabledHelper.setEnabled(enabled);
            }
        }

        @NonNull
        @Override
        public TransformationMethod wrapTransformationMethod(
                @NonNull final TransformationMethod transformationMethod) {
            if (isEmojiCompatUninitialized()) {
                return transformationMethod;
            }
            return enabledHelper.wrapTransformationMethod(transformationMethod);
        }

        public final boolean isEmojiCompatUninitialized() {
            return !androidx.emoji2.text.c.i();
        }
    }

    public static class EnabledHelperInternal extends HelperInternal {

        @NonNull
        public final TextView textView;
        @NonNull
        public final EmojiInputFilter emojiInputFilter;
        /**
         * Starts true; getFilters and wrapTransformationMethod read it to choose between adding
         * and removing the emoji wrappers.
         */
        public boolean enabled;

        public EnabledHelperInternal(@NonNull final TextView textView) {
            this.textView = textView;
            enabled = true;
            emojiInputFilter = new EmojiInputFilter(textView);
        }

        @NonNull
        @Override
        public InputFilter[] getFilters(@NonNull final InputFilter[] filters) {
            if (!enabled) {
                return removeEmojiFilters(filters);
            }
            return addEmojiInputFilter(filters);
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public void setAllCaps(final boolean allCaps) {
            // Only turning all caps on reapplies the transformation method; passing false leaves
            // the view as it is.
            if (allCaps) {
                updateTransformationMethod();
            }
        }

        @Override
        public void setEnabled(final boolean enabled) {
            this.enabled = enabled;
            // The transformation method is reapplied before the filters, and both read the field
            // that was just set.
            updateTransformationMethod();
            updateFilters();
        }

        @NonNull
        @Override
        public TransformationMethod wrapTransformationMethod(
                @NonNull final TransformationMethod transformationMethod) {
            if (enabled) {
                return wrapEmojiTransformationMethod(transformationMethod);
            }
            return unwrapTransformationMethod(transformationMethod);
        }

        /**
         * Returns the same array when this helper's own filter instance is already present, so
         * repeated calls do not stack it; another EmojiInputFilter instance does not count.
         * Example: [a, b] becomes [a, b, emoji], and a second call returns that array unchanged.
         */
        public final InputFilter[] addEmojiInputFilter(@NonNull final InputFilter[] filters) {
            final int length = filters.length;
            for (int i = 0; i < length; i++) {
                if (filters[i] == emojiInputFilter) {
                    return filters;
                }
            }
            final InputFilter[] result = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, result, 0, length);
            result[length] = emojiInputFilter;
            return result;
        }

        /**
         * Maps the index of each EmojiInputFilter, from any helper, to that filter, with keys
         * added in increasing order.
         */
        public final SparseArray findEmojiFilters(@NonNull final InputFilter[] filters) {
            final SparseArray result = new SparseArray(1);
            for (int i = 0; i < filters.length; i++) {
                InputFilter candidate = filters[i];
                if (candidate instanceof EmojiInputFilter) {
                    result.put(i, candidate);
                }
            }
            return result;
        }

        /**
         * Copies the non-emoji filters in order into a shorter array, and returns the input array
         * itself when there are no matches. Example: [a, emoji, b] has one match at index 1, so a
         * length-2 array [a, b] results.
         */
        public final InputFilter[] removeEmojiFilters(@NonNull final InputFilter[] filters) {
            final SparseArray emojiFilterIndices = findEmojiFilters(filters);
            final int numberOfEmojiFilters = emojiFilterIndices.size();
            if (numberOfEmojiFilters == 0) {
                return filters;
            }

            final int originalLength = filters.length;
            final InputFilter[] result = new InputFilter[filters.length
                    - numberOfEmojiFilters];

            int newArrayIndex = 0;
            for (int originalArrayIndex = 0; originalArrayIndex < originalLength;
                    originalArrayIndex++) {
                if (emojiFilterIndices.indexOfKey(originalArrayIndex) >= 0) {
                    continue;
                }
                result[newArrayIndex++] = filters[originalArrayIndex];
            }
            return result;
        }

        public void setEnabledUnsafe(final boolean enabled) {
            this.enabled = enabled;
        }

        @NonNull
        public final TransformationMethod unwrapTransformationMethod(
                @NonNull final TransformationMethod transformationMethod) {
            // Unwraps one level only: the result of getOriginalMethod is returned as is. Any other
            // method, including null, passes through unchanged.
            if (transformationMethod instanceof EmojiTransformationMethod) {
                return ((EmojiTransformationMethod) transformationMethod).getOriginalMethod();
            } else {
                return transformationMethod;
            }
        }

        /**
         * Reads the view's current filters and writes back the result of getFilters, so the filter
         * set matches the enabled flag.
         */
        public final void updateFilters() {
            final InputFilter[] filters = textView.getFilters();
            textView.setFilters(getFilters(filters));
        }

        public void updateTransformationMethod() {
            final TransformationMethod wrapped = wrapTransformationMethod(
                    textView.getTransformationMethod());
            textView.setTransformationMethod(wrapped);
        }

        @NonNull
        public final TransformationMethod wrapEmojiTransformationMethod(
                @NonNull final TransformationMethod transformationMethod) {
            // An existing emoji wrapper is returned as is, so repeated calls do not nest wrappers.
            // A PasswordTransformationMethod is also left unwrapped, while null gets wrapped.
            if (transformationMethod instanceof EmojiTransformationMethod) {
                return transformationMethod;
            } else if (transformationMethod instanceof PasswordTransformationMethod) {
                return transformationMethod;
            }
            return new EmojiTransformationMethod(transformationMethod);
        }
    }
}
