/*
 * Wraps either an AndroidX fragment or a platform fragment and routes getActivity and
 * startActivityForResult to whichever one is set, preferring the AndroidX one. When neither is
 * set, getActivity returns null and startActivityForResult does nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

public final class FragmentWrapper {
    public androidx.fragment.app.Fragment supportFragment;
    /**
     * Used only while supportFragment is null; the constructor never sets it, so it has to be
     * assigned directly.
     */
    public Fragment platformFragment;

    public FragmentWrapper(androidx.fragment.app.Fragment fragment) {
        this.supportFragment = fragment;
    }

    public Activity getActivity() {
        if (supportFragment != null) {
            return supportFragment != null ? supportFragment.getActivity() : null;
        } else {
            return platformFragment != null ? platformFragment.getActivity() : null;
        }
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        if (supportFragment != null) {
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
            }
        } else if (platformFragment != null) {
            platformFragment.startActivityForResult(intent, requestCode);
        }
    }
}
