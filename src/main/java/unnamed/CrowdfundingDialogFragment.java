/*
 * Dialog that shows a title from its arguments in a header with a close button, and hosts a
 * SecondCommentFragment child built from the same arguments bundle. Callers reach that child
 * through startLoading, forwardComment and removeComment. These look the child up in the child
 * FragmentManager on each call instead of holding a field, so they do nothing until it has been
 * added.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garvevio.java_data.entity.Comment;

import java.util.Iterator;
import java.util.List;

public class CrowdfundingDialogFragment extends BaseDialogFragment<DialogPanelBinding> {
    /**
     * The child panel is registered under this tag. onViewCreated checks for it so that a
     * recreated dialog, whose child FragmentManager has already restored the panel, does not add a
     * second one.
     */
    public static final String TAG = "jv0";

    @Override
    public void onContentViewReady(View view) {
        super.onContentViewReady(view);
        ((DialogPanelBinding)this.binding).header.title.setText(this.getTitle());
        ((DialogPanelBinding)this.binding).header.close.setOnClickListener(new ClickListener(){

            @Override
            public void onViewClick(View view) {
                CrowdfundingDialogFragment.this.dismiss();
            }
        });
    }

    /**
     * Returns "" only when there is no arguments bundle at all. A bundle without the title key
     * still gives null from Bundle.getString.
     */
    public final String getTitle() {
        Bundle bundle = this.getArguments();
        if (bundle == null) {
            return "";
        }
        return bundle.getString("BUNDLE_KEY_ZHONG_CHOU_DIALOG_TITLE");
    }

    @Override
    public DialogPanelBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        return DialogPanelBinding.inflate(layoutInflater, viewGroup, bl);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        String tag = TAG;
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            SecondCommentFragment secondCommentFragment = new SecondCommentFragment();
            Bundle arguments = this.getArguments();
            // The child is given this dialog's own arguments bundle, so it reads the title key and
            // any other keys from the same bundle.
            if (arguments != null) {
                secondCommentFragment.setArguments(arguments);
            }
            childFragmentManager.beginTransaction().add(ResourceIds.fragment_container, secondCommentFragment, tag).commit();
        }
    }

    @Override
    public void applyBottomSheetStyle(View view, boolean bl) {
        super.applyBottomSheetStyle(view, bl);
        // These calls come after the base bottom-sheet styling, so the padding reset and the 0.9f
        // height ratio are the last settings applied to the view.
        this.resetPadding();
        this.setHeightRatio(0.9f);
    }

    /**
     * Returns the first SecondCommentFragment among the children, or null if the child manager
     * holds none yet.
     */
    public SecondCommentFragment getPanelFragment() {
        List<Fragment> list = this.getChildFragmentManager().getFragments();
        if (list == null) {
            return null;
        }
        Iterator<Fragment> iterator = list.iterator();
        while (iterator.hasNext()) {
            Fragment fragment = iterator.next();
            if (!(fragment instanceof SecondCommentFragment)) continue;
            return (SecondCommentFragment)fragment;
        }
        return null;
    }

    public void startLoading() {
        SecondCommentFragment secondCommentFragment = this.getPanelFragment();
        if (secondCommentFragment == null) {
            return;
        }
        secondCommentFragment.startLoading();
    }

    /**
     * Unlike getPanelFragment, this hands the comment to every SecondCommentFragment child, not
     * just the first one found.
     */
    public void forwardComment(Comment comment) {
        List<Fragment> list = this.getChildFragmentManager().getFragments();
        if (list == null) {
            return;
        }
        Iterator<Fragment> iterator = list.iterator();
        while (iterator.hasNext()) {
            Fragment fragment = iterator.next();
            if (!(fragment instanceof SecondCommentFragment)) continue;
            ((SecondCommentFragment)fragment).insertCommentItem(comment);
        }
    }

    /**
     * Removal is passed to every SecondCommentFragment child, in the same way that forwardComment
     * passes new comments.
     */
    public void removeComment(Comment comment) {
        List<Fragment> list = this.getChildFragmentManager().getFragments();
        if (list == null) {
            return;
        }
        Iterator<Fragment> iterator = list.iterator();
        while (iterator.hasNext()) {
            Fragment fragment = iterator.next();
            if (!(fragment instanceof SecondCommentFragment)) continue;
            ((SecondCommentFragment)fragment).removeCommentAndReplies(comment);
        }
    }

}
