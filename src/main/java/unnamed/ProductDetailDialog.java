/*
 * Shows a bottom-anchored dialog with a product's images, title, attributes, prices and selling
 * points, plus a select button that reports the product id to a listener and closes the dialog.
 * Callers either pass a BuyTogetherProduct straight to showDialog or showDetail, or call
 * loadProduct, which fetches the data, reshapes it into a BuyTogetherProduct, shows the dialog and
 * hands the product to a callback. The product travels through the fragment arguments and is read
 * back in onInitViews, and onContentViewReady then binds it to the views. The listener lives only
 * in a field, so a fragment recreated by the system from its arguments has none, and its select
 * button then does nothing.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.basic.utils.GsonUtil;
import com.garvevio.java_data.AttributeEntity;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.SellingPointEntity;
import com.garvevio.java_data.entity.BuyTogetherProduct;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.listener.Loading;
import com.garvevio.java_data.utils.StringUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ProductDetailDialog extends BaseDialogFragment<DialogGiftProductDetailBinding> {
   /**
    * Receives the selected product id. Set by createAndShow through setListener and read through
    * getListener by the select button's click handler.
    */
   public ProductDetailDialog.ProductSelectListener listener;
   /**
    * Filled by onInitViews from the arguments bundle and null before that. Every view binding in
    * onContentViewReady reads from it.
    */
   public BuyTogetherProduct product;

   public static void showDialog(FragmentManager fragmentManager, BuyTogetherProduct product, ProductDetailDialog.ProductSelectListener listener, boolean buttonEnabled, boolean isDialog) {
      createAndShow(fragmentManager, product, listener, buttonEnabled, isDialog);
   }

   /**
    * Static accessor that the anonymous click listener in onContentViewReady uses to reach the
    * listener field.
    */
   public static ProductDetailDialog.ProductSelectListener getListener(ProductDetailDialog dialog) {
      return dialog.listener;
   }

   /**
    * The product goes into the bundle under the key that onInitViews reads, and the button flag
    * goes under the key that isButtonEnabled reads. The listener is set directly on the instance
    * because it is not serializable state.
    */
   public static void createAndShow(FragmentManager fragmentManager, BuyTogetherProduct product, ProductDetailDialog.ProductSelectListener listener, boolean buttonEnabled, boolean isDialog) {
      ProductDetailDialog dialog = new ProductDetailDialog();
      Bundle bundle = new Bundle();
      bundle.putSerializable("BUNDLE_KEY_DIALOG_DATA", product);
      bundle.putBoolean("bundle_key_button_enabled", buttonEnabled);
      dialog.setArguments(bundle);
      dialog.setListener(listener);
      dialog.showSafely(fragmentManager);
   }

   /**
    * Joins entries as "key: value" pairs separated by ", ". For example, a map holding Color to
    * Red and Size to M gives "Color: Red, Size: M", in the map's own iteration order. A null or
    * empty map gives an empty string, and null entries are skipped.
    */
   public static String formatAttributes(Map<String, String> attributes) {
      if (attributes != null && !attributes.isEmpty()) {
         StringBuilder result = new StringBuilder();
         Iterator<Map.Entry<String, String>> iterator = attributes.entrySet().iterator();

         while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            if (entry == null) {
               continue;
            }

            result.append(entry.getKey());
            result.append(": ");
            result.append(entry.getValue());

            // The separator is appended only when another entry follows, so the result never ends
            // with ", ".
            if (iterator.hasNext()) {
               result.append(", ");
            }
         }

         return result.toString();
      } else {
         return "";
      }
   }

   /**
    * Lays the product images out in a horizontal row, with a spacing decoration on each item.
    */
   private void setupImageList(List<String> list) {
      BaseAdapter adapter = new ImageAdapter();
      ((DialogGiftProductDetailBinding)binding).imageList.setAdapter(adapter);
      ((DialogGiftProductDetailBinding)binding).imageList.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false));
      ((DialogGiftProductDetailBinding)binding).imageList.addItemDecoration(new StartSpacingItemDecoration());
      adapter.setData(list);
   }

   /**
    * The loading indicator is started here, and every path below ends it: a null result, a request
    * failure, or completion after the dialog is shown. isMainProduct chooses which request is made
    * and how its response is reshaped before display.
    */
   public static void loadProduct(Context context, FragmentManager fragmentManager, long productId, Loading loading, ProductDetailDialog.ProductSelectListener listener, Callback callback, boolean isMainProduct, boolean buttonEnabled, boolean isDialog) {
      loading.start();
      if (isMainProduct) {
         ProductApiHelper.removeProductFromList(productId, new BaseNetCallback<ProductInfo>() {
            public void handleProductInfo(ProductInfo productInfo) {
               if (productInfo == null) {
                  loading.end();
                  return;
               }
               try {
                  // The attribute field is cleared so that it is not carried into the JSON copy.
                  // The attributes map is rebuilt from main_product further down.
                  productInfo.attribute = null;
                  // Copies the product info into a BuyTogetherProduct through a JSON round trip
                  BuyTogetherProduct product = GsonUtil.fromJsonObject(new JSONObject(GsonUtil.toJson(productInfo)).toString(), BuyTogetherProduct.class);
                  // Returning here still runs the finally block, so the loading indicator is ended
                  // even though no dialog appears.
                  if (product == null) {
                     return;
                  }

                  ProductEntity mainProduct = productInfo.main_product;
                  // The main image is inserted at index 0 so that it shows first in the image row.
                  // It is added only when both an image list and a non-empty main image exist.
                  if (mainProduct != null && product.image != null && StringUtils.isNotEmpty(mainProduct.main_image)) {
                     product.image.add(0, mainProduct.main_image);
                  }

                  if (mainProduct != null) {
                     List<AttributeEntity> attribute = productInfo.main_product.attribute;
                     if (attribute != null) {
                        // Keys are attribute names. If two attributes share a name, the later
                        // option overwrites the earlier one.
                        product.attributes = new HashMap<>();
                        for (AttributeEntity attributeEntity : attribute) {
                           if (attributeEntity == null) {
                              continue;
                           }
                           product.attributes.put(attributeEntity.attribute_name, attributeEntity.attribute_option_name);
                        }
                     }
                  }

                  // When the copy lacks a price, the price comes from the main product. If there
                  // is no main product, an empty string is used instead, so the text views never
                  // receive null from this path.
                  if (StringUtils.isEmpty(product.final_price)) {
                     String price;
                     if (mainProduct == null) {
                        price = "";
                     } else {
                        price = mainProduct.final_price;
                     }
                     product.final_price = price;
                  }

                  if (StringUtils.isEmpty(product.market_price)) {
                     product.market_price = mainProduct != null ? mainProduct.market_price : "";
                  }

                  // This path always shows the final price in black.
                  product.frontend_final_price_color = ResourceUtils.getColor(context, ColorRes.black);
                  // This path always passes false for isDialog, whatever the caller supplied.
                  ProductDetailDialog.showDialog(fragmentManager, product, listener, buttonEnabled, false);
                  callback.onCall(new BuyTogetherProduct[]{product});
               } catch (Exception exception) {
                  ErrorReporter.report(exception);
               } finally {
                  loading.end();
               }
            }

            @Override
            public void onRequestFailed(int errorCode, String errorMessage) {
               super.onRequestFailed(errorCode, errorMessage);
               loading.end();
            }

            @Override
            public void onSuccess(ProductInfo productInfo) {
               handleProductInfo(productInfo);
            }
         });
      } else {
         ProductApiHelper.removeItem(productId, new BaseNetCallback<BuyTogetherProduct>() {
            @Override
            public void onSuccess(BuyTogetherProduct product) {
               handleProduct(product);
            }

            // A null product only ends the loading indicator, with no dialog and no callback.
            // Otherwise the main image is put first, the dialog is shown, and the callback
            // receives the product before loading ends.
            public void handleProduct(BuyTogetherProduct product) {
               if (product == null) {
                  loading.end();
               } else {
                  if (product.image != null && StringUtils.isNotEmpty(product.main_image)) {
                     product.image.add(0, product.main_image);
                  }

                  ProductDetailDialog.showDialog(fragmentManager, product, listener, buttonEnabled, isDialog);
                  callback.onCall(new BuyTogetherProduct[]{product});
                  loading.end();
               }
            }

            @Override
            public void onRequestFailed(int errorCode, String errorMessage) {
               super.onRequestFailed(errorCode, errorMessage);
               loading.end();
            }
         });
      }
   }

   public static void showDetail(FragmentManager fragmentManager, BuyTogetherProduct product, ProductDetailDialog.ProductSelectListener listener, boolean buttonEnabled, boolean isDialog) {
      createAndShow(fragmentManager, product, listener, buttonEnabled, isDialog);
   }

   // Anchors the dialog to the bottom, full width, at 80% of the screen height
   @Override
   public void applyBottomSheetStyle(View view, boolean isFirst) {
      // The height is 80% of the screen height, truncated to an int: a 2000 px screen gives 1600
      // px. Zeroing the decor view padding lets the width span the full screen. Nothing changes
      // while the dialog, its window or the context is missing.
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null && getContext() != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.height = (int)(DensityUtils.getScreenHeight(getContext()) * 0.8F);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
         }

      }
   }

   @Override
   public void onContentViewReady(View view) {
      // This binding expects product to have been set by onInitViews.
      super.onContentViewReady(view);
      ((DialogGiftProductDetailBinding)this.binding).titleBar.titleText.setText(this.getString(StringResources.product_detail));
      ((DialogGiftProductDetailBinding)this.binding).titleBar.backButton.setOnClickListener(new ClickListener() {
         @Override
         public void onSingleClick(View view) {
            dismiss();
         }
      });
      this.setupImageList(this.product.image);
      ((DialogGiftProductDetailBinding)this.binding).productNameText.setText(this.product.full_title);
      ((DialogGiftProductDetailBinding)this.binding).attributesText.setText(formatAttributes(this.product.attributes));
      ((DialogGiftProductDetailBinding)this.binding).finalPriceText.setText(this.product.final_price);
      // 16 is the strike-through paint flag
      ((DialogGiftProductDetailBinding)this.binding).marketPriceText.getPaint().setFlags(16);
      ((DialogGiftProductDetailBinding)this.binding).marketPriceText.setText(this.product.market_price);
      this.setupSellingPoints(this.product.selling_point_label);
      // One flag drives both the button's enabled state and its background colour: dark or green
      // when enabled, gray when disabled.
      boolean enabled = this.isButtonEnabled();
      ((DialogGiftProductDetailBinding)this.binding).selectButton.setEnabled(enabled);
      RoundCornerDrawableFactory.RoundCornerStyle style = new RoundCornerDrawableFactory.RoundCornerStyle();
      Context context = this.getContext();
      int colorRes;
      if (enabled) {
         colorRes = ColorRes.day_black_night_green;
      } else {
         colorRes = ColorRes.day_night_same_gray_cccccc;
      }
      ((DialogGiftProductDetailBinding)this.binding).selectButton.applyBackgroundResource(style.setColor(ResourceUtils.getColor(context, colorRes)));
      ((DialogGiftProductDetailBinding)this.binding).selectButton.setOnClickListener(new ClickListener() {
         @Override
         public void onSingleClick(View view) {
            // The selected id is reported only when a listener and a product both exist, and the
            // dialog is dismissed only after reporting.
            if (getListener(ProductDetailDialog.this) != null && product != null) {
               ProductDetailDialog.getListener(ProductDetailDialog.this).onSelect(product.product_id);
               dismiss();
            }
         }
      });
   }

   /**
    * Defaults to true when there are no arguments or when the key is absent.
    */
   public final boolean isButtonEnabled() {
      BaseBundle arguments = this.getArguments();
      return arguments == null ? true : arguments.getBoolean("bundle_key_button_enabled", true);
   }

   @Override
   public DialogGiftProductDetailBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
      return DialogGiftProductDetailBinding.inflate(inflater, container, attachToParent);
   }

   /**
    * Lists the selling points vertically, with a line decoration between rows.
    */
   public final void setupSellingPoints(List<SellingPointEntity> list) {
      BaseAdapter adapter = new SellingPointAdapter();
      ((DialogGiftProductDetailBinding)binding).sellingPointList.setAdapter(adapter);
      ((DialogGiftProductDetailBinding)binding).sellingPointList.setLayoutManager(new LinearLayoutManager(getContext()));
      ((DialogGiftProductDetailBinding)binding).sellingPointList.addItemDecoration(new LineItemDecoration());
      adapter.setData(list);
   }

   public void setListener(ProductDetailDialog.ProductSelectListener listener) {
      this.listener = listener;
   }

   @Override
   public void onInitViews() {
      super.onInitViews();
      Bundle bundle = this.getArguments();
      // The dialog is dismissed when the arguments are missing or do not hold a BuyTogetherProduct
      // under the data key.
      boolean shouldDismiss = bundle == null;
      if (!shouldDismiss) {
         Serializable serializable = bundle.getSerializable("BUNDLE_KEY_DIALOG_DATA");
         // The instanceof check is also false for a null value, so a missing key leads to
         // dismissal as well.
         shouldDismiss = !(serializable instanceof BuyTogetherProduct);
         if (!shouldDismiss) {
            this.product = (BuyTogetherProduct) serializable;
         }
      }

      if (shouldDismiss) {
         this.dismiss();
      }

   }

   @Override
   public void onViewInitialized(View view) {
      super.onViewInitialized(view);
   }

   /**
    * Callback that receives the product_id of the shown product when the user presses the select
    * button.
    */
   public interface ProductSelectListener {
      void onSelect(long productId);
   }
}
