package unnamed;

import android.content.Context;

import com.garvevio.widget.ProductBottomButton;

/**
 * The button the SKU dialog shows for a SKU that cannot be bought now: an arrival reminder.
 */
public final class ButtonConfigFactory {
    private ButtonConfigFactory() {
    }

    public static ProductBottomButton.ButtonConfig create(Context context) {
        return new ProductBottomButton.ButtonConfig()
                .setSingleButton(true)
                .setShowExtra(true)
                .setEnabled(true)
                .setSingleText(ResourceUtils.getStringById(context, StringResources.arrival_reminder))
                .setStyle(new RoundCornerDrawableFactory.RoundCornerStyle().setColorName(ResourceUtils.getStringById(context, ColorResources.day_black_night_green)))
                .setSingleClickType(ProductBottomButton.ButtonConfig.ClickType.StockReminder);
    }
}
