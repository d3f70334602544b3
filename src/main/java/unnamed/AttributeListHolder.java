package unnamed;

import com.garvevio.java_data.AttributeEntity;
import com.garvevio.java_data.ProductInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The selected options of an attribute list as {attribute id, option id} pairs, and the check of a
 * SKU's own attribute list.
 */
public final class AttributeListHolder {

    private AttributeListHolder() {
    }

    /** A new, mutable list of {attribute id, option id} for every selected option. */
    public static List<long[]> getSelectionList(List<AttributeEntity> attributes) {
        List<long[]> selected = new ArrayList<>();
        if (attributes == null) {
            return selected;
        }
        for (AttributeEntity attribute : attributes) {
            if (attribute == null || attribute.attribute_option == null) {
                continue;
            }
            for (AttributeEntity.AttributeOption option : attribute.attribute_option) {
                if (option != null && option.isSelected()) {
                    selected.add(new long[]{attribute.attribute_id, option.id});
                }
            }
        }
        return selected;
    }

    public static List<long[]> getCheckedOptions(List<AttributeEntity> attributes) {
        return getSelectionList(attributes);
    }

    public static List<long[]> getAttributeList(List<AttributeEntity> attributes) {
        return getSelectionList(attributes);
    }

    public static List<long[]> get(List<AttributeEntity> attributes) {
        return getSelectionList(attributes);
    }

    public static List<long[]> getSelectedAttributes(List<AttributeEntity> attributes) {
        return getSelectionList(attributes);
    }

    public static List<long[]> buildSelectedOptions(List<AttributeEntity> attributes) {
        return getSelectionList(attributes);
    }

    public static List<long[]> toMutableList(List<AttributeEntity> attributes) {
        return getSelectionList(attributes);
    }

    /**
     * A SKU is valid when it names at least one attribute option. With fix set, null entries are
     * dropped; without it they make the SKU invalid.
     */
    public static boolean isOptionDataValid(ProductInfo.MainProductEntity product, boolean fix) {
        if (product.attribute == null || product.attribute.isEmpty()) {
            return false;
        }
        for (Iterator<AttributeEntity> it = product.attribute.iterator(); it.hasNext(); ) {
            if (it.next() == null) {
                if (!fix) {
                    return false;
                }
                it.remove();
            }
        }
        return !product.attribute.isEmpty();
    }
}
