package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** The fragment itself, as the owner of the view models it creates. */
public final class FragmentOwnerProducer implements Function0<Fragment> {
    public final Fragment fragment;

    public FragmentOwnerProducer(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        return fragment;
    }
}
