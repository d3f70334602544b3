package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.i;

public interface FragmentListener {
    /**
     * Receives the owner and the fragment just attached to it.
     */
    void onFragmentAttached(i owner, Fragment fragment);
}
