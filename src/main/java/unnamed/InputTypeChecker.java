/*
 * Decides whether a view holds sensitive input: a password, a card number, a phone number, an
 * email or postal address, or one other exact input type. isSensitiveView accepts only TextViews
 * and then asks the singleton's predicates in turn, stopping at the first true. Each predicate
 * first asks CrashShieldHandler whether its object is flagged as crashing, then runs in a try
 * block that reports any Throwable to the handler and returns false, so a failure counts as not
 * sensitive.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

public final class InputTypeChecker {
    public static final InputTypeChecker INSTANCE = new InputTypeChecker();

    public static final boolean isSensitiveView(View view) {
        if (CrashShieldHandler.isObjectCrashing(InputTypeChecker.class)) {
            return false;
        }
        try {
            // Any non-TextView, including null, is reported as not sensitive.
            if (!(view instanceof TextView)) {
                return false;
            }
            InputTypeChecker inputTypeChecker = INSTANCE;
            return inputTypeChecker.isPasswordInput((TextView) view) || inputTypeChecker.isCreditCard((TextView) view) || inputTypeChecker.isCustomInputType((TextView) view) || inputTypeChecker.isPostalAddressInput((TextView) view) || inputTypeChecker.isPhoneInput((TextView) view) || inputTypeChecker.isEmailInput((TextView) view);
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, InputTypeChecker.class);
            return false;
        }
    }

    // Luhn checksum over 12 to 19 digits, whitespace ignored
    public final boolean isCreditCard(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            String text = ViewTextUtil.getText(textView);
            // Removes all whitespace so digits typed in groups are checked as one run, and the
            // length test applies to digits and other characters only.
            String digits = new RegexReplacer("\\s").replace(text, "");
            int length = digits.length();
            if (length >= 12 && length <= 19) {
                boolean doubleNext = false;
                int sum = 0;
                // Walks from the rightmost character, doubling every second digit starting with
                // the second from the right; any non-digit left after whitespace removal returns
                // false at once.
                for (int i = length - 1; -1 < i; i--) {
                    char charAt = digits.charAt(i);
                    if (!Character.isDigit(charAt)) {
                        return false;
                    }
                    int digit = DigitUtil.digitToInt(charAt);
                    if (doubleNext) {
                        digit *= 2;
                        if (digit > 9) {
                            // A doubled digit above 9 becomes the sum of its two digits: 8 doubles
                            // to 16, and 16 % 10 + 1 gives 7.
                            digit = (digit % 10) + 1;
                        }
                    }
                    sum += digit;
                    doubleNext = !doubleNext;
                }
                // A total divisible by 10 passes; any other total, or a length outside 12 to 19,
                // returns false.
                if (sum % 10 == 0) {
                    return true;
                }
            }
            return false;
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
            return false;
        }
    }

    public final boolean isEmailInput(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            // An input type of exactly 32 is accepted without looking at the text; otherwise the
            // text must be non-empty and match the whole EMAIL_ADDRESS pattern.
            if (textView.getInputType() == 32) {
                return true;
            }
            CharSequence text = ViewTextUtil.getText(textView);
            if (text == null || text.length() == 0) {
                return false;
            }
            return Patterns.EMAIL_ADDRESS.matcher(text).matches();
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
            return false;
        }
    }

    public final boolean isPasswordInput(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            // Either an input type equal to 128 or a password transformation method counts, so a
            // field masked only by its transformation is still caught.
            return textView.getInputType() == 128 || (textView.getTransformationMethod() instanceof PasswordTransformationMethod);
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
            return false;
        }
    }

    public final boolean isCustomInputType(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            // Compared for equality, so an input type with further flag bits added does not match
            // 96.
            return textView.getInputType() == 96;
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
            return false;
        }
    }

    public final boolean isPhoneInput(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            // Exact match on 3; any other value, including 3 combined with extra flags, returns
            // false.
            return textView.getInputType() == 3;
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
            return false;
        }
    }

    public final boolean isPostalAddressInput(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            // Exact match on 112, with the same equality rule as the other input-type checks.
            return textView.getInputType() == 112;
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
            return false;
        }
    }
}
