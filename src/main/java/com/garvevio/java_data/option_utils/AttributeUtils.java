/*
 * Works out which attribute options can still be chosen, given the SKUs in stock, and finds the
 * product matching the chosen options. refreshAttributeData first repairs its inputs by dropping
 * invalid entries. It then has skuOptionHeap fill allCombination with one set of "aid-optionId"
 * identifiers per unsold SKU, and refreshOptionSelectable uses selectable to mark each option
 * available when an unsold SKU holds that option together with the options chosen in earlier
 * attributes. selectable reads allCombination, so it gives false until a refresh has filled that
 * list. getProductBySelectedAttrs is static and works on a ProductInfo alone, apart from that
 * shared state.
 */
package com.garvevio.java_data.option_utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garvevio.java_data.AttributeEntity;
import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * subject :处理选项相关数据
 */

public class AttributeUtils {
    /**
     * Shared per-instance state, one identifier set per unsold SKU. skuOptionHeap clears and
     * rebuilds it, and selectable reads it. It is public and mutable, so outside changes alter
     * later availability results.
     */
    public final List<Set<String>> allCombination = new ArrayList<>();


    /**
     * @param stretch 为true时移除无效或重复的属性，否则遇到无效属性直接返回false
     */
    private boolean attributeValid(List<? extends IAttribute> attributeList, boolean stretch) {
        if (attributeList == null || attributeList.isEmpty())
            return false;

        int len = attributeList.size();
        IAttribute attribute;
        Set<Long> idSet = new HashSet<>();
        // The loop walks backwards so that removing index i never shifts entries still to be
        // visited. Because of this, the last duplicate id is the one kept. For ids [5,7,5], index
        // 2 adds 5, index 1 adds 7, and index 0 fails the set add and is removed, leaving [7,5].
        // When stretch is true the list must be mutable.
        for (int i = len - 1; i >= 0; i--) {
            attribute = attributeList.get(i);
            if (attribute == null || !attribute.dataValid(stretch) || !idSet.add(attribute.id())) {
                if (!stretch)
                    return false;

                attributeList.remove(i);
            }
        }
        return !attributeList.isEmpty();
    }

    /**
     * 根据每个属性已选的选项查找对应的商品
     */
    public static ProductInfo.MainProductEntity getProductBySelectedAttrs(ProductInfo info) {
        if (info == null)
            return null;

        List<ProductInfo.MainProductEntity> products = info.products;
        if (products == null || products.isEmpty())
            return null;

        // With a single product, that product is returned whatever has been selected, and the
        // attribute check is skipped.
        if (products.size() == 1)
            return products.get(0);

        ArrayList<AttributeEntity> attributeList = info.attribute;
        if (attributeList == null || attributeList.isEmpty())
            return info.main_product;

        List<Long> selectedOptionIds = new ArrayList<>();
        List<AttributeEntity> selectedAttributes = new ArrayList<>();
        //带图片的已选选项
        Long imageOptionId = null;
        // For each attribute only the first selected option counts, because of the break below.
        // That option is recorded as an id and as a cloned attribute carrying the option's id and
        // name. The clones are used later for the copy built in the fallback path.
        for (int i = 0, len = attributeList.size(); i < len; i++) {
            AttributeEntity attribute = attributeList.get(i);
            if (attribute == null || attribute.attribute_option == null)
                continue;

            for (AttributeEntity.AttributeOption option : attribute.attribute_option) {
                if (option == null || !option.isSelected())
                    continue;

                AttributeEntity selectedAttribute = attribute.clone();
                selectedAttribute.attribute_option_id = option.id;
                selectedAttribute.attribute_option_name = option.name;
                selectedAttributes.add(selectedAttribute);
                selectedOptionIds.add(option.id);
                if (StringUtils.isNotEmpty(option.main_thumb_image)) {
                    // Prints a message when a second selected option also has an image; the later
                    // option replaces the earlier one.
                    if (imageOptionId != null) {
                        System.out.println("\u5b58\u5728\u4e24\u4e2a\u88ab\u9009\u4e2d\u7684\u9009\u9879\uff0c\u5b83\u4eec\u90fd\u6709\u56fe\u7247");
                    }
                    imageOptionId = option.id;
                }
                break;
            }
        }
        if (selectedOptionIds.isEmpty())
            return null;

        //属性全部与已选选项一致的商品
        for (ProductInfo.MainProductEntity product : products) {
            // A product matches exactly when its attribute count equals the number of selected
            // options and every non-null attribute's option id was selected. For example, with
            // selected {11,22}, a product with [11,22] matches, while one with [11,33] fails at
            // 33. Null attributes still count toward the size.
            if (product == null || product.attribute == null || product.attribute.size() != selectedOptionIds.size())
                continue;

            boolean allMatch = true;
            for (AttributeEntity attribute : product.attribute) {
                if (attribute != null && !selectedOptionIds.contains(attribute.attribute_option_id)) {
                    allMatch = false;
                    break;
                }
            }
            if (allMatch)
                return product;
        }

        // When nothing matches exactly and no selected option has an image, there is no product to
        // fall back on.
        if (imageOptionId == null)
            return null;

        //没有完全匹配时，取包含带图片选项的商品，复制一份并标记为不可用
        for (ProductInfo.MainProductEntity product : products) {
            if (product == null || product.attribute == null || product.attribute.isEmpty())
                continue;

            for (AttributeEntity attribute : product.attribute) {
                if (attribute == null || attribute.attribute_option_id != imageOptionId.longValue())
                    continue;

                // The Gson round trip yields a separate object, so zeroing qty and setting the
                // flag do not change the entry held in products. The copy's attributes are
                // replaced with the user's selection.
                Gson gson = new Gson();
                ProductInfo.MainProductEntity copy = (ProductInfo.MainProductEntity) gson.fromJson(gson.toJson(product),
                        new TypeToken<ProductInfo.MainProductEntity>() {}.getType());
                copy.qty = 0;
                copy.frontendUnavailable = true;
                copy.attribute = selectedAttributes;
                return copy;
            }
        }
        return null;
    }

    /**
     * @param stretch 为true时移除无效的sku，否则遇到无效sku直接返回false
     */
    private boolean skuListValid(List<? extends ISku> skuList, boolean stretch) {
        if (skuList == null || skuList.isEmpty())
            return false;

        int length = skuList.size();
        ISku sku;
        // Works like attributeValid, walking backwards for safe removal, but it does not check for
        // duplicate entries.
        for (int i = length - 1; i >= 0; i--) {
            sku = skuList.get(i);
            if (sku == null || !sku.optionDataValid(stretch)) {
                if (!stretch)
                    return false;

                skuList.remove(i);
            }
        }
        return !skuList.isEmpty();
    }

    /**
     * 记录前lastSelect个属性中已选的选项
     */
    public Set<String> currentSelect(List<? extends IAttribute> attributeList, int lastSelect) {
        // Returns null for a non-positive count. Otherwise it collects the first selected
        // identifier from each of the first min(lastSelect, size) attributes. For example, with
        // lastSelect=2, where attribute 0 has "1-10" selected and attribute 1 has nothing
        // selected, the result is {"1-10"}.
        if (lastSelect <= 0) {
            return null;
        }
        Set<String> selectedSet = new HashSet<>();
        IAttribute attribute;
        IOptionWidget widget;
        int length = attributeList.size();
        for (int i = 0; i < length; i++) {
            if (i >= lastSelect) {
                break;
            }
            attribute = attributeList.get(i);
            if (attribute == null)
                continue;

            List<? extends IOptionWidget> optionWidgetList = attribute.options();
            if (optionWidgetList == null || optionWidgetList.isEmpty())
                continue;

            Iterator<? extends IOptionWidget> iterator = optionWidgetList.iterator();
            while (iterator.hasNext()) {
                widget = iterator.next();
                if (widget == null || !widget.selected())
                    continue;

                selectedSet.add(widget.optionIdentify());
                break;
            }
        }
        return selectedSet;
    }


    /**
     * The checks short-circuit in this order, so a failure leaves allCombination and every option
     * flag unchanged. Apart from that validation, selectedData plays no part here. skuOptionHeap
     * must run before refreshOptionSelectable, because selectable reads the combinations it
     * builds.
     */
    public void refreshAttributeData(List<? extends ISku> skuList, List<? extends IAttribute> attributeList, List<long[]> selectedData) {
        //对数据进行修复
        if (!selectedDataValid(selectedData, true) || !skuListValid(skuList, true) || !attributeValid(attributeList, true)) {
            return;
        }

        skuOptionHeap(skuList);
        refreshOptionSelectable(attributeList);
    }

    private void refreshAvailable(List<Set<String>> skuGroupList, List<? extends IAttribute> attributeList, long[] selectedData) {
        // Each option of every attribute other than idA becomes available only if some SKU set
        // holds both the "idA-idB" identifier and that option's identifier. Each entry of
        // selectedData must have at least 2 values.
        long idA = selectedData[0];
        long idB = selectedData[1];
        String twoOption = String.format(OptionIdentifyUtils.FORMAT, idA, idB);
        IAttribute attribute;
        IOptionWidget optionWidget;
        List<? extends IOptionWidget> optionWidgetList;
        String optionIdentify;
        for (int i = 0, len = attributeList.size(); i < len; i++) {
            attribute = attributeList.get(i);
            if (attribute.id() == idA)
                continue;

            optionWidgetList = attribute.options();
            for (int k = 0, size = optionWidgetList.size(); k < size; k++) {
                optionWidget = optionWidgetList.get(k);
                optionIdentify = optionWidget.optionIdentify();
                optionWidget.setFrontendAvailable(twoOptionExists(skuGroupList, twoOption, optionIdentify));
            }
        }
    }

    /**
     * 判断传入的参数是否符合要求，是否还应该进行一些数据的清除
     */
    private boolean selectedDataValid(List<long[]> selectedData, boolean stretch) {
        // Null or empty selection data counts as valid. Entries that are null or shorter than 2
        // are dropped, walking backwards. If nothing is left, the method returns false.
        if (selectedData == null || selectedData.isEmpty()) {
            return true;
        }
        long[] currentData;
        for (int i = selectedData.size() - 1; i >= 0; i--) {
            currentData = selectedData.get(i);
            if (currentData == null || currentData.length < 2) {
                if (!stretch)
                    return false;

                selectedData.remove(i);
            }
        }
        return !selectedData.isEmpty();
    }


    /**
     * 收集每个未售罄sku的选项组合
     */
    private List<Set<String>> skuOptionHeap(List<? extends ISku> skuList) {
        int size = skuList.size();
        List<Set<String>> totalOptionGroup = new ArrayList<>();
        // The list is cleared first so that SKUs from an earlier refresh cannot mark options
        // available. The same set object is added to both lists.
        allCombination.clear();

        List<? extends IOption> optionList;
        ISku currentDish;
        IOption option;
        Set<String> optionGroup;
        String optionName;

        Iterator<? extends IOption> iterator;
        for (int i = 0; i < size; i++) {
            optionGroup = new HashSet<>();
            currentDish = skuList.get(i);
            if (currentDish == null) {
                continue;
            }

            // Sold-out SKUs contribute no combination, so options found only in sold-out SKUs
            // become unavailable.
            if (currentDish.soldOut()) {
                continue;
            }

            optionList = currentDish.optionCollection();
            iterator = optionList.iterator();
            while (iterator.hasNext()) {
                option = iterator.next();
                // For example, an option with aid 1 and optionId 10 gives "1-10". A SKU with
                // options 1/10 and 2/20 gives the set {"1-10","2-20"}.
                optionName = String.format(OptionIdentifyUtils.FORMAT, option.aid(), option.optionId());
                optionGroup.add(optionName);
            }
            allCombination.add(optionGroup);
            totalOptionGroup.add(optionGroup);
        }
        return totalOptionGroup;
    }


    /**
     * 是否存在同时包含两个选项的sku
     */
    private boolean twoOptionExists(List<Set<String>> skuGroupList, String twoOption, String itemOption) {
        Set<String> skuSet;
        for (Iterator<Set<String>> iterator = skuGroupList.iterator(); iterator.hasNext(); ) {
            skuSet = iterator.next();
            // Both identifiers must appear in the same SKU's set; a match spread across two SKUs
            // does not count.
            if (skuSet.contains(twoOption) && skuSet.contains(itemOption)) {
                return true;
            }
        }
        return false;
    }

    public void refreshOptionSelectable(List<? extends IAttribute> attributeList) {
        int size = attributeList.size();
        IAttribute attribute;

        List<? extends IOptionWidget> widget;
        IOptionWidget optionWidget;
        int currentAttrIndex;
        Set<String> seletedGroup;
        for (int i = 0; i < size; i++) {
            attribute = attributeList.get(i);
            if (attribute == null) {
                continue;
            }

            widget = attribute.options();
            if (widget == null || widget.isEmpty()) {
                continue;
            }

            for (Iterator<? extends IOptionWidget> iterator1 = widget.iterator(); iterator1.hasNext(); ) {
                optionWidget = iterator1.next();
                if (optionWidget == null) {
                    continue;
                }

                // Options of the first attribute are always available, because no earlier
                // selection restricts them.
                if (i == 0) {
                    optionWidget.setFrontendAvailable(true);
                    continue;
                }

                //先求上一个属性已选的状态，是否能包含当前选项的组合情况
                currentAttrIndex = i;
                // This is recomputed for each option, although it depends only on i. Since i is at
                // least 1, the result is never null. With no earlier selection it is empty, so an
                // option is available only when some unsold SKU contains it.
                seletedGroup = currentSelect(attributeList, currentAttrIndex);
                if (selectable(seletedGroup, optionWidget)) {
                    optionWidget.setFrontendAvailable(true);
                    continue;
                }

                optionWidget.setFrontendAvailable(false);
            }
        }
    }

    /**
     * 考虑的情况有，一开始什么都没有选择，此时默认全提示可选
     * 选择了之后，应该提示当前组合对应的可选属性提示
     *
     * @param seletedGroup 当前属性之前各属性已选的选项
     */
    public boolean selectable(Set<String> seletedGroup, IOptionWidget currentOption) {
        if (seletedGroup == null || currentOption == null)
            return false;

        // Works on a copy so that the caller's set is not changed.
        Set<String> targetSet = new HashSet<>(seletedGroup);
        Iterator<String> iterator = targetSet.iterator();
        String item;
        while (iterator.hasNext()) {
            item = iterator.next();
            //同一个aid属性的外键要换成他
            if (item != null && OptionIdentifyUtils.sameAttribute(item, currentOption.optionIdentify())) {
                // Removes the one entry sharing the candidate's attribute id, so the candidate
                // takes its place. The break right after the removal stops the iterator before it
                // is used again on the changed set.
                targetSet.remove(item);
                break;
            }
        }
        // For example, with selected {"1-10","2-20"} and candidate "2-21", the target becomes
        // {"1-10","2-21"}.
        targetSet.add(currentOption.optionIdentify());

        //存在包含该组合的sku即可选
        Set<String> combination;
        // Returns true if any unsold SKU's set contains the whole target. When allCombination is
        // empty, the result is false.
        for (Iterator<Set<String>> iterator1 = allCombination.iterator(); iterator1.hasNext(); ) {
            combination = iterator1.next();
            if (combination != null && combination.containsAll(targetSet)) {
                return true;
            }
        }
        return false;
    }
}
