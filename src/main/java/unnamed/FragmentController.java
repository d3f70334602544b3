/*
 * Forwards a host's lifecycle, menu and view-creation events to the FragmentManager that its
 * FragmentHost supplies. Each method fetches the manager again from mHost and calls one method on
 * it, so the controller keeps no state beyond the host. createController rejects a null host,
 * while the public constructor accepts one.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentController {
    /**
     * The only source of the FragmentManager; it is set once and never replaced.
     */
    public final FragmentHost mHost;

    public FragmentController(FragmentHost host) {
        this.mHost = host;
    }

    public static FragmentController createController(FragmentHost host) {
        // Checks the host before construction; the constructor itself does no check.
        return new FragmentController((FragmentHost) NullChecks.checkNotNull(host, "callbacks == null"));
    }

    public void attachHost(Fragment fragment) {
        this.mHost.getFragmentManager().n(this.mHost, this.mHost, fragment);
    }

    public void dispatchCreate() {
        this.mHost.getFragmentManager().z();
    }

    public boolean dispatchOptionsItemSelected(MenuItem menuItem) {
        return this.mHost.getFragmentManager().C(menuItem);
    }

    public void dispatchReallyStop() {
        this.mHost.getFragmentManager().S();
    }

    public void dispatchStart() {
        this.mHost.getFragmentManager().D();
    }

    public void dispatchResume() {
        this.mHost.getFragmentManager().F();
    }

    public void dispatchPause() {
        this.mHost.getFragmentManager().O();
    }

    public void dispatchDestroyView() {
        this.mHost.getFragmentManager().T();
    }

    public void dispatchDestroy() {
        this.mHost.getFragmentManager().V();
    }

    public boolean execPendingActions() {
        return this.mHost.getFragmentManager().c0(true);
    }

    /**
     * Returns the same manager that each dispatch method acts on, fetched from the host on each
     * call.
     */
    public FragmentManager getSupportFragmentManager() {
        return this.mHost.getFragmentManager();
    }

    public void noteStateNotSaved() {
        this.mHost.getFragmentManager().X0();
    }

    public View onCreateView2(View view, String str, Context context, AttributeSet attributeSet) {
        // View creation is handed to the object that the manager's z0 returns, and that object's
        // result is returned unchanged.
        return this.mHost.getFragmentManager().z0().onCreateView(view, str, context, attributeSet);
    }
}
