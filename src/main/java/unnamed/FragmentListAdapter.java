/*
 * Feeds a ViewPager2 from a list of fragments that the adapter copies into its own list. Both the
 * item count and the created fragments come from that list.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListAdapter extends FragmentStateAdapter {
    public List fragments;
    public FragmentListAdapter(Fragment fm, List fragments) {
        super(fm);
        setFragments(fragments);
    }

    public FragmentListAdapter(FragmentActivity activity, List fragments) {
        super(activity);
        setFragments(fragments);
    }

    public List getFragments() {
        return fragments;
    }

    /**
     * The argument is copied after clearing, so it must not be null, and passing the list returned
     * by getFragments empties the adapter.
     */
    public void setFragments(List fragments) {
        if (this.fragments == null) {
            this.fragments = new ArrayList();
        }
        this.fragments.clear();
        this.fragments.addAll(fragments);
    }

    @Override
    public Fragment createFragment(int position) {
        // An empty list yields null.
        if (this.fragments != null && !this.fragments.isEmpty()) {
            return (Fragment) this.fragments.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return this.fragments == null ? 0 : this.fragments.size();
    }
}
