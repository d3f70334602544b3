/*
 * Checks, under Robolectric with a bare Application, the shared helpers the shopping screens lean
 * on: price and count formatting, reading the saved channel and chosen language back from
 * preferences, and selecting product options. Each test builds its entities in place and asserts
 * the helper's result. The channel and language reads need the preferences store that setUp opens.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garvevio.java_data.AttributeEntity;
import com.garvevio.java_data.ChannelInfo;
import com.garvevio.java_data.ProductEntity;
import com.transsion.basic.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Rules of the shared core that the shopping jobs rest on: prices, the channel store, option selection. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreRulesTest {

    @Before
    public void setUp() {
        // Binds SPUtil to a preferences file named core_rules_test before each test, so the
        // channel test starts with nothing saved and its first read gives null.
        SPUtil.init(RuntimeEnvironment.getApplication(), "core_rules_test");
    }

    @Test
    public void pricesAndCountsAreFormattedWithTheirCurrencyAndWesternDigits() {
        assertEquals("$9.99", FormatUtils.formatPrice("$", "9.99"));
        ProductEntity product = new ProductEntity();
        // Prices arrive already carrying their symbol and grouping; the helpers are expected to
        // hand them back unchanged, and an empty string for a null product.
        product.final_price = "₦12,000";
        product.market_price = "₦15,000";
        assertEquals("₦12,000", ProductPriceText.formatPrice(product));
        assertEquals("₦15,000", ProductPriceText.formatMarketPrice(product));
        assertEquals("", ProductPriceText.formatPrice(null));

        Locale saved = Locale.getDefault();
        // With Arabic as the default locale, the check shows that the helper keeps "2/10" in
        // Western digits whatever the locale; the finally block puts the old default back so later
        // tests are not affected.
        Locale.setDefault(new Locale("ar"));
        try {
            assertEquals("2/10", FormatUtils.format("%d/%d", 2, 10));
        } finally {
            Locale.setDefault(saved);
        }
        // The empty middle value is expected to be skipped, giving "Red, XL" with no doubled
        // separator.
        assertEquals("Red, XL", FormatUtils.formatAttribute(Arrays.asList("Red", "", "XL")));
    }

    @Test
    public void theChannelStoreReadsTheSavedChannelAndTheChosenLanguage() {
        assertNull(ChannelRegistry.getChannelInfo());
        ChannelInfo channel = new ChannelInfo();
        channel.country_code = "NG";
        channel.default_currency_symbol = "₦";
        // The channel is written as JSON under the literal key key_channel_info, so the registry
        // must read that exact key to find it.
        SPUtil.put("key_channel_info", com.transsion.basic.utils.GsonUtil.toJson(channel));
        ChannelInfo read = ChannelRegistry.getChannelInfo();
        assertEquals("NG", read.country_code);
        assertEquals("₦", read.default_currency_symbol);

        SPUtil.put("KEY_CURRENT_USING_LANGUAGE", "fr");
        assertEquals("fr", FormatUtils.getLanguageCode());
    }

    @Test
    public void selectingAnOptionClearsItsSiblingsAndIsReportedAsAPair() {
        AttributeEntity color = attribute(1, 11, 12);
        AttributeEntity size = attribute(2, 21, 22);
        List<AttributeEntity> attributes = new ArrayList<>(Arrays.asList(color, size));

        // Selecting 12 after 11 in attribute 1 must clear 11. The pairs come back as [attribute
        // id, option id] in attribute order: [1, 12], then [2, 21].
        AttributeSelector.select(attributes, 1, 11);
        AttributeSelector.select(attributes, 1, 12);
        AttributeSelector.select(attributes, 2, 21);

        assertFalse(color.attribute_option.get(0).isSelected());
        assertTrue(color.attribute_option.get(1).isSelected());
        List<long[]> pairs = AttributeListHolder.getSelectionList(attributes);
        assertEquals(2, pairs.size());
        assertEquals(1, pairs.get(0)[0]);
        assertEquals(12, pairs.get(0)[1]);
        assertEquals(2, pairs.get(1)[0]);
        assertEquals(21, pairs.get(1)[1]);
    }

    @Test(expected = NullPointerException.class)
    public void aBindingThatMissesARequiredViewFails() {
        // The report of a missing binding view is expected to throw NullPointerException rather
        // than return.
        ErrorReporter.report("Missing required view with ID: title");
    }

    /**
     * Builds an attribute with one new, unselected option for each given id, in the order given.
     */
    private static AttributeEntity attribute(long id, long... optionIds) {
        AttributeEntity attribute = new AttributeEntity();
        attribute.attribute_id = id;
        attribute.attribute_option = new ArrayList<>();
        for (long optionId : optionIds) {
            AttributeEntity.AttributeOption option = new AttributeEntity.AttributeOption();
            option.id = optionId;
            attribute.attribute_option.add(option);
        }
        return attribute;
    }
}
