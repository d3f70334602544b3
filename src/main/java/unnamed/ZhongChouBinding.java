/*
 * Looks up six text views by resource ID under a root view and keeps them in final fields, with
 * the root exposed by getRoot. bind checks the IDs in a fixed order and stops at the first one it
 * cannot find. When all are found it returns a binding whose root is the view cast to
 * SkinConstraintLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinTextView;

/**
 * A view binding for the now_* and zhong_chou_* views under a SkinConstraintLayout root.
 */
public final class ZhongChouBinding implements ViewBinding {
    public final SkinConstraintLayout rootView;

    public final SkinTextView nowFirst;

    public final SkinTextView nowSecond;

    public final TextView zhongChouLabelOne;

    public final TextView zhongChouLabelTwo;

    public final TextView zhongChouValueOne;

    public final TextView zhongChouValueTwo;

    public ZhongChouBinding(SkinConstraintLayout rootView, SkinTextView nowFirst,
                            SkinTextView nowSecond, TextView zhongChouLabelOne,
                            TextView zhongChouLabelTwo, TextView zhongChouValueOne,
                            TextView zhongChouValueTwo) {
        this.rootView = rootView;
        this.nowFirst = nowFirst;
        this.nowSecond = nowSecond;
        this.zhongChouLabelOne = zhongChouLabelOne;
        this.zhongChouLabelTwo = zhongChouLabelTwo;
        this.zhongChouValueOne = zhongChouValueOne;
        this.zhongChouValueTwo = zhongChouValueTwo;
    }

    @Override
    public SkinConstraintLayout getRoot() {
        return rootView;
    }

    public static ZhongChouBinding bind(View rootView) {
        // Holds the ID currently being looked up, so after a failed lookup it names the view that
        // was missing.
        int id;
        // Each failed lookup breaks out of this block to the error path below, skipping the
        // constructor call.
        missingId:
        {
            id = ResourceIds.now1;
            SkinTextView nowFirst = ViewBindings.findChildViewById(rootView, id);
            if (nowFirst == null) {
                break missingId;
            }

            id = ResourceIds.now2;
            SkinTextView nowSecond = ViewBindings.findChildViewById(rootView, id);
            if (nowSecond == null) {
                break missingId;
            }

            id = ResourceIds.zhong_chou_label_1;
            TextView zhongChouLabelOne = ViewBindings.findChildViewById(rootView, id);
            if (zhongChouLabelOne == null) {
                break missingId;
            }

            id = ResourceIds.zhong_chou_label_2;
            TextView zhongChouLabelTwo = ViewBindings.findChildViewById(rootView, id);
            if (zhongChouLabelTwo == null) {
                break missingId;
            }

            id = ResourceIds.zhong_chou_value_1;
            TextView zhongChouValueOne = ViewBindings.findChildViewById(rootView, id);
            if (zhongChouValueOne == null) {
                break missingId;
            }

            id = ResourceIds.zhong_chou_value_2;
            TextView zhongChouValueTwo = ViewBindings.findChildViewById(rootView, id);
            if (zhongChouValueTwo == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a SkinConstraintLayout.
            return new ZhongChouBinding((SkinConstraintLayout) rootView, nowFirst, nowSecond,
                    zhongChouLabelOne, zhongChouLabelTwo, zhongChouValueOne, zhongChouValueTwo);
        }
        // The missing ID is turned into its resource name and passed to ErrorReporter.report, and
        // the method returns null, so callers must check the result.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
