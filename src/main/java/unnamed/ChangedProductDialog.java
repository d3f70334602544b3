/*
 * A dialog fragment that lists changed products, which newInstance stores as a serializable list
 * in its arguments and loadProducts hands to the item adapter. Callers set listeners, texts and
 * checkability through the public fields or setters. onContentViewReady reads those fields once to
 * configure the list, the add button's visibility and the labels. Each button dismisses the dialog
 * before running its optional listener.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvevio.java_data.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 变价商品对话框
 * 按钮可空，按钮文案可自定义
 *
 */
public class ChangedProductDialog extends BaseDialogFragment<DialogChangedProductBinding> {

    /**
     * Created once per fragment instance; setupRecyclerView copies the checkable field into it
     * each time the content view is built.
     */
    public final ChangedProductItemAdapter adapter ;

    /**
     * While this is null, onContentViewReady hides the add button.
     */
    public View.OnClickListener confirmClickListener = null ;

    public View.OnClickListener cancelClickListener = null ;

    public String descriptionText = null;

    public String confirmButtonText = null;

    public boolean checkable = true ;

    public ChangedProductDialog() {
        adapter = new ChangedProductItemAdapter() ;
    }

    /**
     * A null list leaves the arguments without the key, so getChangedProducts later returns an
     * empty list and the adapter gets no data.
     */
    public static ChangedProductDialog newInstance(ArrayList list) {
        ChangedProductDialog dialog = new ChangedProductDialog();
        Bundle bundle = new Bundle();
        if (list != null) {
            // The key must match the one read in getChangedProducts.
            bundle.putSerializable("BUNDLE_KEY_CHANGED_PRODUCT_LIST", list);
        }
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * 设置弹窗宽度，并使弹窗在屏幕居中
     */
    @Override
    public void applyBottomSheetStyle(View bottomSheet, boolean isHierarchical) {
        super.applyBottomSheetStyle(bottomSheet, isHierarchical);
        Dialog dialog = getDialog();
        // With no dialog or no window there is nothing to resize, so the method returns silently
        // after the base styling.
        if (dialog == null) return ;
        Window window = dialog.getWindow();
        if (window == null) return ;
        // Setting centre gravity and the full screen width overrides the placement left by the
        // base call.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER ;
        layoutParams.width = DensityUtils.getScreenWidth(bottomSheet.getContext());
        window.setAttributes(layoutParams);
    }

    @Override
    public void onContentViewReady(View root) {
        super.onContentViewReady(root);

        //初始化弹窗主体
        setupRecyclerView();
        // Loading runs after setupRecyclerView, so the adapter is already attached to the list
        // when its data is set.
        loadProducts();

        // 添加按钮可空
        binding.addButton.setVisibility(confirmClickListener == null ? View.GONE : View.VISIBLE);

        // 添加按钮点击事件
        binding.addButton.setOnClickListener(this::onConfirmClick);

        // 取消按钮的点击事件
        binding.cancelButton.setOnClickListener(this::onCancelClick);

        // 提示、底部按钮文案
        if (StringUtils.isNotEmpty(descriptionText)) {
            binding.descriptionView.setText(descriptionText);
        } else {
            // A null or empty descriptionText falls back to the string resource.
            binding.descriptionView.setText(StringResources.cart_update_descrip_text);
        }

        // The text goes on cancelButton; a null or empty value falls back to the update_cart
        // resource.
        if (StringUtils.isNotEmpty(confirmButtonText)) {
            binding.cancelButton.setText(confirmButtonText);
        } else {
            binding.cancelButton.setText(StringResources.update_cart);
        }
    }

    /**
     * Returns the stored list itself when the argument is an ArrayList. Otherwise, including when
     * there are no arguments or the key is missing, it returns a new empty list, so callers never
     * receive null.
     */
    public List getChangedProducts() {
        Bundle bundle = getArguments() ;
        if (bundle == null) {
            return new ArrayList<>() ;
        }
        Serializable serializable = bundle.getSerializable("BUNDLE_KEY_CHANGED_PRODUCT_LIST");
        if (serializable instanceof ArrayList) {
            try {
                return (ArrayList) serializable ;
            } catch (Exception e) {
                ErrorReporter.report(e);
                return new ArrayList<>() ;
            }
        } else {
            return  new ArrayList<>() ;
        }
    }

    @Override
    public DialogChangedProductBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return DialogChangedProductBinding.inflate(inflater, container, attachToParent);
    }

    public void setupRecyclerView() {
        // The flag is copied here, so setCheckable has effect only when it is called before the
        // content view is ready.
        adapter.setCheckable(checkable);
        binding.productList.setAdapter(adapter) ;
        binding.productList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Two of the spacing values are 16dp and 12dp converted to pixels and the other two are
        // zero.
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(new SpacingItemDecoration.Spacing(0, DensityUtils.dpToPx(16.0F), DensityUtils.dpToPx(12.0F), 0), true, 0, 0) ;
        binding.productList.addItemDecoration(itemDecoration);
    }

    public final void onCancelClick(View view) {
        // The dialog is dismissed first; with no listener set, the click only closes the dialog.
        dismiss();
        if (cancelClickListener == null) {
            return ;
        }
        cancelClickListener.onClick(view);
    }

    public final void onConfirmClick(View view) {
        // Dismissal is requested before the listener runs, just as it is for the cancel button.
        dismiss();
        if (confirmClickListener == null) {
            return ;
        }
        confirmClickListener.onClick(view);
    }

    public void loadProducts() {

        List changedProducts = getChangedProducts() ;
        //数据加载显示
        if (changedProducts == null) {
            return;
        }

        // An empty list returns before setData, so the adapter keeps whatever data it already
        // held.
        if (changedProducts.isEmpty()) {
            return;
        }

        adapter.setData(changedProducts);
    }

    /**
     * 设置描述文本
     * @param descriptionText 描述文本
     */
    public void setDescriptionText(String descriptionText) {
        // Read only in onContentViewReady, so it must be set before the view is built to be shown.
        this.descriptionText = descriptionText;
    }

    /**
     * 设置取消按钮点击事件
     * @param cancelClickListener 取消按钮点击事件
     */
    public void setCancelClickListener(View.OnClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }

    /**
     * 设置确认按钮点击事件
     * @param confirmClickListener 确认按钮点击事件
     */
    public void setConfirmClickListener(View.OnClickListener confirmClickListener) {
        // A null listener hides the add button, but only if it is set before onContentViewReady
        // runs.
        this.confirmClickListener = confirmClickListener;
    }

    /**
     * 设置确认按钮文字
     * @param confirmButtonText 确认按钮文字
     */
    public void setConfirmButtonText(String confirmButtonText) {
        // Read only in onContentViewReady, so later calls do not change the label already shown.
        this.confirmButtonText = confirmButtonText;
    }

    /**
     * 设置是否可选中
     * @param checkable 是否可选中
     */
    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

}
