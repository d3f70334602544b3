package unnamed;

import android.content.Context;

import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.entity.ImageSize;

import java.util.List;

/**
 * Loads the option (colour) pictures of a product ahead of time, so the SKU dialog shows them
 * at once.
 */
public class AttributeHolder {
    public ProductInfo boundInfo;

    public void bind(Context context, ProductInfo info) {
        // The same product is loaded once.
        if (context == null || info == null || info == boundInfo) {
            return;
        }
        boundInfo = info;
        List<?> urls = AttributeColorUtils.getColorImages(info.attribute);
        if (urls == null) {
            return;
        }
        for (Object url : urls) {
            if (url instanceof String) {
                GlideImageUtils.preload(context, ProductImageUrls.resolveSizedImageUrl((String) url, ImageSize.QUARTER));
            }
        }
    }
}
