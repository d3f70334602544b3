/*
 * Builds a key joining aid and optionId with a hyphen: 12 and 5 give "12-5".
 */
package unnamed;

import com.garvevio.java_data.option_utils.IOption;

public abstract class OptionKeys {
    public static String formatOptionKey(IOption iOption) {
        return String.format("%s-%s", iOption.aid(), iOption.optionId());
    }
}
