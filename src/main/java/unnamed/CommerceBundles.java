/*
 * Turns parallel product and quantity lists into a decimal total-price string or into arrays of
 * analytics item Bundles, and converts cart entries into the quantity list those methods pair with
 * products. The list-pair methods first call isInvalidPair, then read both lists in lockstep by
 * index. toItemBundle builds the per-item fields that the cart and indexed variants copy and
 * extend.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.analysis.firebase.ProductDetail;
import com.garvevio.java_data.entity.ShoppingCartEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public abstract class CommerceBundles {

    /**
     * Null elements are not rejected here; totalPrice skips them and toCartBundles treats a null
     * quantity as 1.
     */
    public static boolean isInvalidPair(List<ProductEntity> products, List<Integer> quantity) {
        //判断商品列表和数量列表是否合法
        return products == null
                || products.isEmpty()
                || quantity == null
                || quantity.isEmpty()
                || products.size() != quantity.size();
    }


    /**
     * A null product or quantity still passes isInvalidPair as a one-element list, so the result
     * is "0", not "".
     */
    public static String totalPriceOf(ProductEntity product, Integer quantity) {
        List<ProductEntity> list = new ArrayList<>();
        list.add(product);
        List<Integer> quantityList = new ArrayList<>();
        quantityList.add(quantity);
        return totalPrice(list,quantityList);
    }
    public static String totalPrice(List<ProductEntity> products, List<Integer> quantity) {
        if (isInvalidPair(products, quantity)) {
            return "";
        }
        int count = products.size();
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < count; i++) {
            ProductEntity product = products.get(i);
            Integer qty = quantity.get(i);

            if (product == null || qty == null) {
                continue;
            }

            String priceStr = product.track_final_price;
            // Only plain non-negative decimals like "19.99" or "5" are summed; "-1", "1e3" or
            // "1,000" are silently dropped from the total.
            if (priceStr == null || !priceStr.matches("[0-9]+(\\.[0-9]+)?")) {
                continue;
            }

            // BigDecimal keeps the sum exact: "19.99" × 2 plus "5" × 1 gives "44.98", and
            // toPlainString avoids exponent notation.
            BigDecimal unitPrice = new BigDecimal(priceStr);
            BigDecimal lineTotal = unitPrice.multiply(BigDecimal.valueOf(qty));
            total = total.add(lineTotal);
        }
        return total.toPlainString();
    }


    public static Parcelable[] toCartBundles(List<ProductEntity> products, List<Integer> quantity) {
        if (isInvalidPair(products, quantity)) {
            return null;
        }
        int size = products.size();
        Parcelable[] items = new Parcelable[size];
        for (int i = 0; i < size; i++) {
            ProductEntity product = products.get(i);
            ProductDetail detail = new ProductDetail(product);
            Integer qty = quantity.get(i);
            Bundle item = new Bundle(toItemBundle(detail));
            // A null quantity becomes 1 rather than skipping the item, so every product gets an
            // entry in the array.
            Long quantityLong = qty == null ? 1 : Long.valueOf(qty);
            item.putLong("quantity", quantityLong);
            items[i] = item;
        }
        return items;
    }
    public static Parcelable[] toIndexedBundles(List<ProductEntity> products) {
        //适配firebase商品列表的bundle
        if (products == null || products.isEmpty()) {
            // Only the product list is checked here; a null or empty list gives null, not an empty
            // array.
            return null;
        }
        int size = products.size();
        Parcelable[] items = new Parcelable[size];
        for (int i = 0; i < size; i++) {
            ProductEntity product = products.get(i);
            ProductDetail detail = new ProductDetail(product);
            Bundle item = new Bundle(toItemBundle(detail));
            // Indices are zero-based, so the third product gets "index" 2.
            item.putLong("index", i);
            items[i] = item;
        }
        return items;
    }

    public static List<Integer> cartQuantities(List<ShoppingCartEntity.CartEntity.CartProduct> cartInfos) {
        //?数据类型转换
        if (cartInfos == null) {
            return null;
        } else {
            List<Integer> quantities = new ArrayList<>();
            int size = cartInfos.size();
            for (int i = 0; i < size; i++) {
                Object cartInfo = cartInfos.get(i);

                // Any element that is not a CartProduct, null included, counts as 0, so the result
                // keeps the input's length and can pair with an equally sized product list.
                int qty = cartInfo instanceof ShoppingCartEntity.CartEntity.CartProduct
                        ? ((ShoppingCartEntity.CartEntity.CartProduct) cartInfo).cart_qty
                        : 0;

                quantities.add(qty);
            }

            return quantities;
        }
    }


    public static Bundle toItemBundle(ProductDetail detail) {
        Bundle item = new Bundle();
        if (detail != null) {
            item.putString("item_id", detail.getId());
            item.putString("item_name", detail.getName());
            item.putString("item_category", detail.getCategory());
            item.putString("item_variant", detail.getVariant());
            item.putString("item_brand", "examplebrand");
            String price = detail.getPrice();
            // A missing or non-matching price leaves the "price" key out instead of failing.
            if (price != null && price.matches("[0-9]+(\\.[0-9]+)?")) {
                item.putDouble("price", Double.parseDouble(price));
            }
        }
        return item;
    }

}
