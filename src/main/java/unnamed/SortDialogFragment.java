/*
 * Bottom-sheet dialog that lists sort options and reports which one is tapped. newInstance puts
 * the title, the option list and the selected SortType into the arguments bundle. onInitViews
 * reads them back, sets the title and adds one row per FrontendItem, marking the row whose
 * sortType matches the selection with an icon and a selected typeface. Tapping a row dismisses the
 * dialog and passes that item to the callback, so setCallback must be called before the tap for
 * the choice to be reported.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvevio.java_data.entity.FrontendItem;
import com.garvevio.java_data.entity.SortType;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SortDialogFragment extends BaseDialogFragment<DialogSortBinding> {

    public Callback callback;

    public static SortDialogFragment newInstance(String title, ArrayList contents, SortType selectedId) {
        var dialog = new SortDialogFragment();
        // Back and outside touches do not dismiss the dialog; only the close button or choosing a
        // row does.
        dialog.setCancelable(false);
        var bundle = new Bundle();
        bundle.putString("key_title", title);
        bundle.putSerializable("key_content", contents);
        bundle.putSerializable("key_selected_id", selectedId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void applyBottomSheetStyle(View v, boolean isMiniAppExpandEnabled) {
        // Always passes false to the base style, whatever the caller gives, then resets the
        // padding.
        super.applyBottomSheetStyle(v, false);
        resetPadding();
    }

    @Override
    public DialogSortBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return DialogSortBinding.inflate(inflater, container, attachToRoot);
    }

    public void populateOptions(Serializable serializable, Serializable serializableSort) {
        // Wrong types or an empty list leave the options container empty without an error.
        if (!(serializable instanceof List<?>) || !(serializableSort instanceof SortType)) {
            return;
        }

        var frontendItems = (List<?>) serializable;
        var selectedId = (SortType) serializableSort;
        if (frontendItems.isEmpty()) {
            return;
        }

        for (var frontendItem : frontendItems) {
            if (!(frontendItem instanceof FrontendItem)) {
                // Entries that are not FrontendItem are skipped, so the row count can be lower
                // than the list size.
                continue;
            }

            // The row is inflated detached and then added explicitly, so itemView.getRoot() is the
            // row itself and can take the click listener.
            var itemView = ItemSettingBinding.inflate(LayoutInflater.from(getContext()), binding.optionsContainer, false);
            binding.optionsContainer.addView(itemView.getRoot());

            // The comparison uses ==, so a row is marked only when its sortType is the same
            // instance as the selected one.
            boolean isCurSelectedId = selectedId == ((FrontendItem) frontendItem).sortType;
            itemView.selectedIcon.setVisibility(isCurSelectedId ? View.VISIBLE : View.GONE);
            itemView.nameText.setTypeface(isCurSelectedId ? FontUtils.getSelectedTypeface(getContext()) : FontUtils.getNormalTypeface(getContext()));
            itemView.nameText.setText(((FrontendItem) frontendItem).displayName);

            itemView.getRoot().setOnClickListener(new ClickListener() {
                @Override
                public void onClicked(View v) {
                    // The dialog is dismissed before the callback runs; with no callback set, the
                    // tap only closes the dialog.
                    dismiss();
                    if (callback != null) {
                        callback.onCall(new FrontendItem[]{(FrontendItem) frontendItem});
                    }
                }
            });
        }
    }


    @Override
    public void onInitViews() {
        super.onInitViews();
        var bundle = getArguments();
        // Without arguments the method returns before the title, the options or the close-button
        // listener are set.
        if (bundle == null) {
            return;
        }

        setTitle(bundle.getString("key_title"));
        populateOptions(bundle.getSerializable("key_content"), bundle.getSerializable("key_selected_id"));

        binding.titleBar.closeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View v) {
                dismiss();
            }
        });
    }

    public void setTitle(String title) {
        // An empty or null title keeps whatever text the title bar already shows.
        if (StringUtils.isEmpty(title)) {
            return;
        }
        binding.titleBar.titleText.setText(title);
    }


    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
