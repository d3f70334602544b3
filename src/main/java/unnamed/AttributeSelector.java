package unnamed;

import com.garvevio.java_data.AttributeEntity;

import java.util.Iterator;
import java.util.List;

/**
 * Selection of product attribute options: one option selected per attribute.
 */
public final class AttributeSelector {

    private AttributeSelector() {
    }

    /** Selects the option with that id in the attribute and clears the others. */
    public static void select(AttributeEntity attribute, long optionId) {
        if (attribute == null || attribute.attribute_option == null) {
            return;
        }
        for (AttributeEntity.AttributeOption option : attribute.attribute_option) {
            if (option != null) {
                option.setSelected(option.id == optionId);
            }
        }
    }

    /** Selects option oid in the attribute with id aid of the list. */
    public static void select(List<AttributeEntity> attributes, long aid, long oid) {
        if (attributes == null) {
            return;
        }
        for (AttributeEntity attribute : attributes) {
            if (attribute != null && attribute.attribute_id == aid) {
                attribute.selected(oid);
            }
        }
    }

    public static void selectOption(List<AttributeEntity> attributes, long aid, long oid) {
        select(attributes, aid, oid);
    }

    public static void selectAttribute(List<AttributeEntity> attributes, long aid, long oid) {
        select(attributes, aid, oid);
    }

    /**
     * An attribute is valid when it has options. With fix set, null options are dropped and each
     * option learns its attribute id; without it a null option makes the attribute invalid.
     */
    public static boolean isDataValid(AttributeEntity attribute, boolean fix) {
        if (attribute.attribute_option == null || attribute.attribute_option.isEmpty()) {
            return false;
        }
        for (Iterator<AttributeEntity.AttributeOption> it = attribute.attribute_option.iterator(); it.hasNext(); ) {
            AttributeEntity.AttributeOption option = it.next();
            if (option == null) {
                if (!fix) {
                    return false;
                }
                it.remove();
            } else if (fix) {
                option.frontendAttributeId = attribute.attribute_id;
            }
        }
        return !attribute.attribute_option.isEmpty();
    }
}
