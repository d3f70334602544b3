/*
 * Dialog fragment that inflates its own binding and styles itself as a bottom sheet with reset
 * padding and a height ratio of 0.9. Once the content view is ready, it adds a GiftListFragment to
 * the fragment container, sets the header title and makes the close button dismiss the dialog.
 * notifyClaimSuccess passes a claim on to the host activity only when that activity implements
 * GiftDialogFragment.OnClaimSuccessListener; otherwise it does nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

public class NewUserExclusiveDialog extends BaseDialogFragment<NewUserExclusiveDialogBinding> {

    @Override
    public void applyBottomSheetStyle(View view, boolean useScreenWidth) {
        super.applyBottomSheetStyle(view, useScreenWidth);
        resetPadding();
        setHeightRatio(0.9f);
    }

    @Override
    public void onContentViewReady(View view) {
        super.onContentViewReady(view);
        showContentFragment();
        this.binding.header.title.setText(StringResources.select_new_user_exclusive);
        this.binding.header.close.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                NewUserExclusiveDialog.this.dismiss();
            }
        });
    }

    public void notifyClaimSuccess() {
        FragmentActivity activity = getActivity();
        if (activity instanceof GiftDialogFragment.OnClaimSuccessListener) {
            ((GiftDialogFragment.OnClaimSuccessListener) activity).onClaimSuccess();
        }
    }

    @Override
    public NewUserExclusiveDialogBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return NewUserExclusiveDialogBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    private void showContentFragment() {
        // The child is added, not replaced, and tagged with its simple class name, so every call
        // puts another instance into the container.
        getChildFragmentManager().beginTransaction().add(ViewIdConstants.fragment_container, new GiftListFragment(), GiftListFragment.class.getSimpleName()).commit();
    }
}
