/*
 * Models one selectable product attribute and its options for the option-selection code behind
 * IOption, IAttribute and IOptionWidget. initOption labels each option with the attribute's name,
 * or with color when is_color is 1, and that label is what AttributeOption.isColor tests.
 * Selection and validity checks go to AttributeSelector, keys to OptionKeys and option identity to
 * OptionIdentifier. Option status fields are ints, and only 1 means true. clone copies the option
 * list, so a copy's selection state can change apart from the original.
 */
package com.garvevio.java_data;

import com.garvevio.java_data.option_utils.IAttribute;
import com.garvevio.java_data.option_utils.IOption;
import com.garvevio.java_data.option_utils.IOptionWidget;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.AttributeSelector;
import unnamed.OptionIdentifier;
import unnamed.OptionKeys;

public class AttributeEntity implements Serializable, IOption, IAttribute, Cloneable {
    public long attribute_id;
    public String attribute_name;
    public int position;
    public List<AttributeOption> attribute_option;

    @Override
    public String key() {
        return OptionKeys.formatOptionKey(this);
    }

    /**
     * Reports attribute_option_id, not the id of any entry in the list. id() and aid() both return
     * attribute_id.
     */
    @Override
    public long id() {
        return attribute_id;
    }

    @Override
    public List<? extends IOptionWidget> options() {
        return attribute_option;
    }

    @Override
    public long optionId() {
        return attribute_option_id;
    }

    @Override
    public long aid() {
        return attribute_id;
    }

    /**
     * Must run before an option's isColor means anything; null entries are skipped. When is_color
     * is 1, the name is overridden with color, which isColor then matches ignoring case.
     */
    public void initOption() {
        if (attribute_option != null) {
            for (AttributeOption o : attribute_option) {
                if (o == null)
                    continue;
                o.frontendAttributeName = attribute_name;
                if (is_color == 1) o.frontendAttributeName = "color";
            }
        }
    }

    public static class AttributeOption implements Serializable, IOptionWidget, Cloneable {
        public int position;
        public int available;

        /**
         * Same effect as setFrontendAvailable: true stores 1 and false stores 0.
         */
        public void setAvailable(boolean flag) {
            available = flag ? 1 : 0;
        }

        public int selected;
        public int is_sold_out;
        public int frontendSkuCount;
        public boolean frontendPointProduct;
        public long frontendAttributeId;
        public String frontendAttributeName;
        public String main_thumb_image;
        public long id;
        public String name;
        public String extra;

        @Override
        public long id() {
            return id;
        }

        @Override
        public void setFrontendAvailable(boolean flag) {
            available = flag ? 1 : 0;
        }

        /**
         * Only 1 counts as true; any other stored value, such as 2 or −1, reads as false.
         */
        public boolean isAvailable() {
            return available == 1;
        }

        public boolean isSelected() {
            return selected == 1;
        }

        public boolean isSoldOut() {
            return is_sold_out == 1;
        }

        @Override
        public String optionIdentify() {
            return OptionIdentifier.identify(this);
        }

        public boolean isColor() {
            return "color".equalsIgnoreCase(frontendAttributeName);
        }


        @Override
        public boolean selected() {
            return selected == 1;
        }

        @Override
        public void setSelected(boolean selected) {
            this.selected = selected?1:0;
        }

        /**
         * Returns frontendAttributeId, which nothing in this class assigns; it is not the owning
         * attribute's id.
         */
        @Override
        public long aid() {
            return frontendAttributeId;
        }

        /**
         * Shallow copy: strings are shared and ints copied. Returns null if Object.clone throws.
         */
        @Override
        public AttributeOption clone() {
            try {
                return (AttributeOption) super.clone();
            } catch (Exception ignore) {
            }
            return null;
        }
    }

    public int is_color;

    public boolean isColor() {
        return is_color == 1;
    }

    public long attribute_option_id;
    public String attribute_option_name;

    /**
     * Selection and validity rules live in AttributeSelector; this entity passes itself along.
     */
    @Override
    public void selected(long optionId) {
        AttributeSelector.select(this, optionId);
    }

    @Override
    public boolean dataValid(boolean log) {
        return AttributeSelector.isDataValid(this, log);
    }

    /**
     * Lists each non-null option as its id, available and selected values. Two options (7, 1, 0)
     * and (9, 0, 1) give [7 1 0, 9 0 1]. A null list, an empty list or a list of only null entries
     * gives [].
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");
        if (attribute_option != null && !attribute_option.isEmpty()) {
            boolean flag = false;
            for (AttributeOption o : attribute_option) {
                if (o == null)
                    continue;
                flag = true;
                Long id = o.id;
                Integer available = o.available;
                Integer selected = o.selected;
                stringBuilder.append(String.format("%s %s %s%s", id, available, selected, ", "));
            }
            // Removes the trailing comma and space after the last entry. This is skipped when
            // every entry was null, since nothing was appended.
            if (flag) {
                int i = stringBuilder.length();
                stringBuilder.delete(i - 2, i);
            }
            stringBuilder.append("]");
        } else {
            stringBuilder.append("]");
        }
        return stringBuilder.toString();
    }

    /**
     * Copies the list and each option, so changing a clone's selection leaves this one unchanged.
     * A null entry makes its clone call throw inside the try, and the method then returns null.
     */
    @Override
    public AttributeEntity clone() {
        try {
            AttributeEntity clone = (AttributeEntity) super.clone();
            if (attribute_option != null) {
                clone.attribute_option = new ArrayList<>();
                for (AttributeOption attributeOption : attribute_option) {
                    clone.attribute_option.add(attributeOption.clone());
                }
            }
            return clone;
        } catch (Exception ignore) {
        }
        return null;
    }
}
