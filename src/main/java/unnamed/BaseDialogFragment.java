/*
 * A base for dialogs whose content comes from a ViewBinding. onCreateView styles the window
 * (transparent background, the animation from getAnimStyle, full width with wrapped height, not
 * focusable), inflates the binding through getViewBinding and registers the fragment with a new
 * EventBusHelper. onViewCreated then applies the bottom-sheet style and calls onInitViews,
 * onContentViewReady and onViewInitialized in that order. The NOT_FOCUSABLE flag added at creation
 * is cleared again in the show paths and in onResume. The helper is unregistered in onDestroy, and
 * the binding is released in onDestroyView.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.garvevio.java_data.event.BaseEvent;

public abstract class BaseDialogFragment<V extends ViewBinding> extends DialogFragment implements EventHandler {

    /**
     * Set in onCreateView and cleared in onDestroyView, so subclasses can use it only while the
     * view exists.
     */
    public V binding;
    //事件总线
    public EventBusHelper eventBusHelper;
    /**
     * Called from onDismiss after the superclass has handled the dismissal; it may be null.
     */
    public OnDismissListener dismissListener;
    /**
     * Called on every onResume, so it fires again each time the dialog comes back to the
     * foreground, not only on the first show.
     */
    public OnShowListener showListener;

    /**
     * 弹窗动画样式
     */
    public int getAnimStyle() {
        // Applied to the window's windowAnimations in onCreateView; subclasses override this to
        // change the enter and exit animation.
        return DialogAnimStyles.Dialog_Anim_Bottom;
    }

    /**
     * 获取统一的 Window 引用（避免在方法里重复 getDialog().getWindow()）
     */
    private Window getWindow2() {
        // Returns null before the dialog exists or when it has no window, so every helper that
        // uses it does nothing in that case.
        Dialog dialog = getDialog();
        if (dialog == null) return null;
        return dialog.getWindow();
    }

    /**
     * 子类必须实现的 ViewBinding 方法
     */
    public abstract ViewBinding getViewBinding(
            LayoutInflater inflater,
            ViewGroup container,
            boolean attachToRoot
    );

    /**
     * View 已 ready 的统一回调（子类可 Override）
     */
    public void onViewInitialized(View view) {
        // 默认空，通常由子类 override
    }

    /**
     * 初始化 View
     */
    public void onInitViews() {
        // default no-op
    }

    /**
     * 统一设置 BottomSheet 样式
     */
    public void applyBottomSheetStyle(View view, boolean useScreenWidth) {
        // Gives the first child of the root view the shape_comm_dialog_bg background; any
        // exception, such as a root that is not a ViewGroup, is printed and the window styling
        // still runs.
        if (useScreenWidth) {
            try {
                ViewGroup viewGroup = (ViewGroup) view.getRootView();
                View tempFl = viewGroup.getChildAt(0);
                tempFl.setBackgroundResource(DrawableRes.shape_comm_dialog_bg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // The padding values 17.5, 25, 17.5 and 20 go through DensityUtils.toPx; resetPadding
            // or setWindowPadding can replace this padding afterwards.
            window.getDecorView().setPadding(
                    DensityUtils.toPx(17.5F),
                    DensityUtils.toPx(25.0F),
                    DensityUtils.toPx(17.5F),
                    DensityUtils.toPx(20.0F)
            );
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
    }

    /**
     * 如果不想使用 applyBottomSheetStyle，可通过返回 false 跳过
     */
    public boolean shouldApplyWindowStyle() {
        // onViewCreated reads this; returning false leaves the window exactly as onCreateView set
        // it up.
        return true;
    }

    public boolean isShowing() {
        Dialog dialog = getDialog();
        return dialog != null && dialog.isShowing();
    }

    /**
     * Does nothing when the state is already saved or a fragment with this tag exists. If
     * super.show throws, the fragment is added with commitAllowingStateLoss instead.
     * executePendingTransactions runs the commit at once, so getDialog is available for copying
     * the activity's system UI flags and clearing NOT_FOCUSABLE. Any exception is printed and not
     * rethrown.
     */
    @Override
    public void show(FragmentManager fm, String tag) {
        try {
            // 只检查是否已经有同样 tag 的 Dialog
            if (!fm.isStateSaved() && fm.findFragmentByTag(tag) == null) {
                try {
                    super.show(fm, tag);
                } catch (Exception e) {
                    // 容错：show 失败时改用 add/commit 模式
                    fm.beginTransaction().add(this, tag).commitAllowingStateLoss();
                }

                fm.executePendingTransactions();

                if (getDialog() != null && getDialog().getWindow() != null) {
                    Window window = getDialog().getWindow();
                    // 沿用 Activity 的 systemUiVisibility
                    window.getDecorView().setSystemUiVisibility(getActivity().getWindow().getDecorView().getSystemUiVisibility());
                    // 允许 Dialog 获取焦点
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 安全显示
     */
    public void showSafely(FragmentManager fm) {
        try {
            if (fm.isStateSaved()) return;

            // Using the class's simple name as the tag means a second instance of the same class
            // is not added while the first one is still attached.
            String tag = getClass().getSimpleName();
            if (fm.findFragmentByTag(tag) == null) { // 没有同名 fragment 时才显示
                try {
                    super.show(fm, tag);
                } catch (Exception e) {
                    fm.beginTransaction().add(this, tag).commitAllowingStateLoss();
                }
            }

            // This runs even when a fragment with this tag already exists, so the focus flag is
            // cleared on this instance's dialog only if that dialog exists.
            fm.executePendingTransactions();

            // 去掉 NOT_FOCUSABLE
            if (getDialog() != null && getDialog().getWindow() != null) {
                getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Calls DialogFragment.show directly, with none of the state, tag or exception handling of the
     * other show methods.
     */
    public void showDialog(FragmentManager fm, String tag) {
        super.show(fm, tag);
    }

    @Override
    public void dismiss() {
        // Every dismiss goes through the state-loss-tolerant path below.
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        // A fragment that is not attached to an activity is left alone rather than dismissed.
        if (getActivity() == null) {
            return;
        }
        super.dismissAllowingStateLoss();
    }

    /**
     * Declared final so subclasses supply their content through getViewBinding rather than by
     * overriding this method.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(ColorRes.translate);
            getDialog().getWindow().getAttributes().windowAnimations = getAnimStyle();
            // The window stays not focusable until onResume or a show path clears the flag.
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        // Unchecked cast: getViewBinding returns a plain ViewBinding, and the result must really
        // be of type V.
        binding = (V) getViewBinding(inflater, container, false);

        // 注册事件总线
        eventBusHelper = new EventBusHelper();
        // A new helper is created for each view creation and is unregistered only in onDestroy.
        eventBusHelper.register(this);

        if (binding == null) {
            // With no binding, the view is whatever DialogFragment's default onCreateView returns.
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            this.binding = null;
        }
    }

    @Override
    public void onDestroy() {
        if (eventBusHelper != null) {
            eventBusHelper.unregister();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 默认 BottomSheet 样式
        if (shouldApplyWindowStyle()) {
            // Applies the bottom-sheet style with useScreenWidth always true, so the root's first
            // child also gets the shared background.
            applyBottomSheetStyle(view, true);
        }

        // 回调子类初始化 View（常由子类重写）
        onInitViews();
        // The three hooks run after window styling, in the order onInitViews, onContentViewReady,
        // onViewInitialized.
        onContentViewReady(view);
        onViewInitialized(view);
    }

    /**
     * 子类可重写此方法进行内容初始化
     */
    public void onContentViewReady(View view) {
        // default no-op
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (showListener != null) {
            showListener.onShow();
        }

        if (getDialog() != null && getDialog().getWindow() != null) {
            // Clears the NOT_FOCUSABLE flag from onCreateView once the dialog is visible, so it
            // can take focus and input.
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    /**
     * Returns this so calls can be chained; it stores a single listener, replacing any earlier
     * one.
     */
    public BaseDialogFragment setOnShowListener(OnShowListener listener) {
        this.showListener = listener;
        return this;
    }

    public BaseDialogFragment setOnDismissListener(OnDismissListener l) {
        this.dismissListener = l;
        return this;
    }

    // ================= 工具方法 =================

    public void setHeightRatio(float heightRatio) {
        // A ratio of 0 means wrap content and 1 means match parent; any other value is a fraction
        // of DensityUtils.screenHeight. For example, 0.4 with a screen height of 2000 gives
        // round(800) = 800 pixels.
        Window window = getWindow2();
        if (window == null) return;

        WindowManager.LayoutParams params = window.getAttributes();
        if (params == null) return;

        if (heightRatio == 0) {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else if (heightRatio == 1) {
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            params.height = Math.round(DensityUtils.screenHeight(getContext()) * heightRatio);
        }
        window.setAttributes(params);
    }

    public void setGravity(int gravity) {
        Dialog dialog = getDialog();
        if (dialog == null) return;

        Window window = dialog.getWindow();
        if (window == null) return;

        // Gravity is written back through setAttributes so the window applies the change; nothing
        // happens before the dialog window exists.
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes == null) return;

        attributes.gravity = gravity;
        window.setAttributes(attributes);
    }

    public void resetPadding() {
        Window window = getWindow2();
        if (window == null) return;
        // Removes the decor padding that applyBottomSheetStyle sets, so the content can reach the
        // window edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
    }

    public void setWindowPadding(int left, int top, int right, int bottom) {
        Window window = getWindow2();
        if (window == null) return;
        window.getDecorView().setPadding(left, top, right, bottom);
    }

    /**
     * The default ignores every event; subclasses override this to react to events.
     */
    @Override
    public void handleEvent(BaseEvent baseEvent) {

    }

    public interface OnDismissListener {

        void onDismiss();
    }

    public interface OnShowListener {

        void onShow();
    }

}
