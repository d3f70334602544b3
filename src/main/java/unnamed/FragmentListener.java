/*
 * A single callback that takes a FragmentManager and the Fragment involved.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentListener {
    void onFragmentAttached(FragmentManager owner, Fragment fragment);
}
