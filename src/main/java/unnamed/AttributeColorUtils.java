/*
 * Extracts per-color data from a product's attribute list. Each method picks the first non-null
 * attribute whose isColor() is true and maps its options, in order, to a list of strings.
 * getColorNames collects option names, and getColorImages collects full-size image URLs resolved
 * from each option's main thumbnail. Both return null rather than an empty list when the input is
 * null or empty, when no color attribute exists, or when its option list is null or empty.
 */
package unnamed;

import com.garvevio.java_data.AttributeEntity;
import com.garvevio.java_data.entity.ImageSize;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AttributeColorUtils {
    public static ArrayList getColorNames(ArrayList<AttributeEntity> list) {
        AttributeEntity colorAttribute = null;
        if (list != null) {
            if (!list.isEmpty()) {
                Iterator<AttributeEntity> it = list.iterator();
                // The loop stops at the first color attribute, so later color attributes are never
                // read.
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    AttributeEntity next = it.next();
                    if (next != null) {
                        if (next.isColor()) {
                            colorAttribute = next;
                            break;
                        }
                    }
                }
            }
        }
        if (colorAttribute == null) {
            return null;
        }
        List<AttributeEntity.AttributeOption> options = colorAttribute.attribute_option;
        if (options != null) {
            if (!options.isEmpty()) {
                ArrayList<String> colorNames = new ArrayList<>();
                // Null options are skipped, so the result can be shorter than the option list:
                // options [A, null, B] yield two entries, A's name then B's. A non-null option
                // whose name is null still adds a null entry.
                for (AttributeEntity.AttributeOption option : options) {
                    if (option != null) {
                        colorNames.add(option.name);
                    }
                }
                return colorNames;
            }
            return null;
        }
        return null;
    }

    public static ArrayList getColorImages(ArrayList<AttributeEntity> list) {
        AttributeEntity colorAttribute = null;
        if (list != null) {
            if (!list.isEmpty()) {
                Iterator<AttributeEntity> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    AttributeEntity next = it.next();
                    if (next != null) {
                        if (next.isColor()) {
                            colorAttribute = next;
                            break;
                        }
                    }
                }
            }
        }
        if (colorAttribute == null) {
            return null;
        }
        List<AttributeEntity.AttributeOption> options = colorAttribute.attribute_option;
        if (options != null) {
            if (!options.isEmpty()) {
                ArrayList<String> colorImages = new ArrayList<>();
                for (AttributeEntity.AttributeOption option : options) {
                    if (option != null) {
                        // Each URL is resolved at ImageSize.FULL. Null options are skipped the
                        // same way as in getColorNames, so for the same input the two lists line
                        // up index by index.
                        colorImages.add(ProductImageUrls.resolveSizedImageUrl(option.main_thumb_image, ImageSize.FULL));
                    }
                }
                return colorImages;
            }
            return null;
        }
        return null;
    }
}
