package unnamed;

import com.garvevio.java_data.option_utils.IOptionWidget;
import com.garvevio.java_data.option_utils.OptionIdentifyUtils;

/** The identity of an option: attribute id and option id as "aid-id", the same form as the SKU option keys. */
public final class OptionIdentifier {

    private OptionIdentifier() {
    }

    public static String identify(IOptionWidget option) {
        return String.format(OptionIdentifyUtils.FORMAT, option.aid(), option.id());
    }
}
