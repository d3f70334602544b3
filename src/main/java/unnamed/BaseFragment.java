/*
 * Base fragment that ties a view model, a view binding, an optional event bus and permission
 * requests to the fragment lifecycle. onAttach reads the page entry data and passes the arguments
 * to parseArguments. onCreateView creates the view model through ViewModelProvider, using a class
 * from TypeArgumentResolver, and inflates the subclass binding. onViewCreated then registers the
 * bus and runs the init hooks. onResume, onStop, onHiddenChanged and setUserVisibleHint all report
 * visibility through onVisible and onInVisible. onDestroyView releases the view model, the binding
 * and the bus.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.transsion.basic.entity.PageEntryData;
import com.transsion.basic.utils.SPHelper;
import com.garvevio.java_data.event.BaseEvent;

import java.io.Serializable;
import java.util.List;

public abstract class BaseFragment<VM extends BaseViewModel, VB extends ViewBinding> extends Fragment implements PermissionHelper.PermissionCallback, EventHandler {
    /**
     * Created only in setupEventBus when needEventBus returns true; otherwise it stays null, and
     * onDestroyView skips unregistering.
     */
    private EventBusHelper mEventBusHelper;

    /**
     * Created lazily the first time requestPermissions gets a non-null callback;
     * onRequestPermissionsResult forwards results to it.
     */
    private PermissionHelper mPermissionUtil;
    /**
     * Mirrors the last onHiddenChanged value and starts false; while it is true, onResume and
     * onStop skip their visibility hooks.
     */
    protected boolean mIsHidden = false;

    protected View mRootView;

    public VB mViewBinding;

    public VM mViewModel;
    /**
     * Set only when the arguments hold a PageEntryData under the entry-data key; any other value
     * there leaves it unchanged.
     */
    protected PageEntryData mEntryData;

    public boolean checkPermission(String... permissions) {
        return PermissionHelper.hasAllPermissions(getContext(), permissions);
    }

    @Override // unnamed.EventHandler
    public void handleEvent(BaseEvent baseEvent) {
    }

    public void initData(Bundle bundle) {
    }

    public void initEvent() {
    }

    public void initView() {
    }

    public void initViewModel() {
        try {
            // A null class leaves mViewModel null, and any exception is logged and swallowed, so
            // the fragment carries on without a view model. The provider is scoped to this
            // fragment, so asking again for the same class returns the stored instance.
            Class resolveTypeArgument = TypeArgumentResolver.resolveTypeArgument(getClass(), false);
            Logger.log("initViewModel aClass : " + resolveTypeArgument);
            System.out.println("initViewModel aClass : " + resolveTypeArgument);
            if (resolveTypeArgument == null) {
                return;
            }
            this.mViewModel = (VM) new ViewModelProvider(this).get(resolveTypeArgument);
        } catch (Exception e) {
            System.out.println("initViewModel Exception : " + e);
            Logger.log("initViewModel Exception : " + e);
        }
    }

    public boolean needEventBus() {
        return false;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        if (arguments != null) {
            Serializable serializable = arguments.getSerializable("BUNDLE_KEY_PAGE_ENTRY_DATA");
            if (serializable instanceof PageEntryData) {
                this.mEntryData = (PageEntryData) serializable;
            }
            // Runs for any non-null arguments bundle, even one without entry data; it is never
            // called when the arguments are null.
            parseArguments(arguments);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // onDestroyView clears mViewModel, so a view recreated later, for example after a
        // back-stack return, resolves it again here.
        if (this.mViewModel == null) {
            initViewModel();
        }
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        VB vb = (VB) getViewBinding(layoutInflater,viewGroup,false);
        this.mViewBinding = vb;
        // The root view is taken from each new binding, so it always matches mViewBinding.
        if (vb != null) {
            this.mRootView = vb.getRoot();
        }
        View view = this.mRootView;
        // If getViewBinding returns null, the root view from an earlier binding is kept. A root
        // that still has a parent is detached here, because adding a view that already has a
        // parent throws.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(this.mRootView);
            }
        }
        return this.mRootView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        VM vm = this.mViewModel;
        if (vm != null) {
            // Observers registered with this fragment are removed before the reference is dropped.
            vm.removeObservers(this);
            this.mViewModel = null;
        }
        if (this.mViewBinding != null) {
            this.mViewBinding = null;
        }
        EventBusHelper eventBusHelper = this.mEventBusHelper;
        if (eventBusHelper != null) {
            eventBusHelper.unregister();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.mIsHidden = hidden;
        Logger.log("onHiddenChanged " + hidden + ":" + this);
        // Exceptions from onVisible are printed and swallowed. The return skips onInVisible.
        // Hiding calls onInVisible unguarded, so its exceptions propagate.
        if (!hidden) {
            try {
                onVisible();
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        onInVisible();
    }

    public void onInVisible() {
        Logger.log("isHidden:" + this.mIsHidden + ",onInVisible:" + this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The requested permission names go to SPHelper whatever the grant result, before the
        // result reaches the helper's callback.
        SPHelper.savePermission(permissions);
        PermissionHelper permissionHelper = this.mPermissionUtil;
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Skipped while hidden, so a fragment hidden by a transaction does not report itself
        // visible when resumed.
        if (!this.mIsHidden) {
            try {
                onVisible();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        super.onStop();
        if (!this.mIsHidden) {
            onInVisible();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The bus is set up before initView, initData and initEvent, so handleEvent is registered
        // before any init hook runs.
        setupEventBus();
        initView();
        initData(bundle);
        initEvent();
    }

    public void onVisible() {
        Logger.log("onVisible:" + !this.mIsHidden + ",onVisible:" + this);
    }

    public void parseArguments(Bundle bundle) {
    }

    public void requestPermissions(int requestCode, PermissionHelper.PermissionCallback permissionCallback, String... permissions) {
        if (permissionCallback != null) {
            // A null callback keeps any previously set callback; the permission request is issued
            // either way.
            if (this.mPermissionUtil == null) {
                this.mPermissionUtil = new PermissionHelper();
            }
            this.mPermissionUtil.setCallback(permissionCallback);
        }
        PermissionHelper.requestPermissions(this, requestCode, permissions);
    }

    @Override // unnamed.PermissionHelper.PermissionCallback
    public void requestPermissionsFailed(int requestCode) {
    }

    @Override // unnamed.PermissionHelper.PermissionCallback
    public void requestPermissionsSuccess(int requestCode) {
    }

    @Override // androidx.fragment.app.Fragment
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Unlike onResume, this ignores mIsHidden. Only onVisible is guarded against exceptions.
        if (isVisibleToUser) {
            try {
                onVisible();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            onInVisible();
        }
    }

    /**
     * Returns true for a null array, for a fragment with no activity, and as soon as any
     * permission either needs a rationale per PermissionCompat or is absent from the saved list.
     * For example, with saved list [CAMERA] and a request for CAMERA and RECORD_AUDIO, the second
     * is missing, so the result is true. An empty array returns false.
     */
    public boolean shouldShowRequestPermissionsRationale(String... permissions) {
        if (permissions == null) {
            return true;
        }
        if (getActivity() == null) {
            return true;
        }
        List<String> permissionList = SPHelper.getPermissionList();
        for (String permission : permissions) {
            if (PermissionCompat.shouldShowRationale(getActivity(), permission) || !permissionList.contains(permission)) {
                return true;
            }
        }
        return false;
    }

    public final void setupEventBus() {
        if (!needEventBus()) {
            return;
        }
        // A fresh helper is made on every view creation; it pairs with the unregister in
        // onDestroyView.
        EventBusHelper eventBusHelper = new EventBusHelper();
        this.mEventBusHelper = eventBusHelper;
        eventBusHelper.register(this);
    }

    /**
     * Subclasses inflate and return their binding; returning null keeps the previous root view.
     */
    public abstract ViewBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent);
}
