package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

/**
 * Dialog whose content is a view binding of type V, kept in {@link #binding} while the view exists.
 */
public abstract class BindingDialogFragment<V extends ViewBinding> extends DialogFragment {
    public V binding;

    public abstract V getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent);

    /**
     * The content view is there: subclasses fill it here.
     */
    public void onViewCreated(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = getViewBinding(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Shows the dialog unless one of this class is already showing or the state is saved.
     */
    public void showDialog(FragmentManager fragmentManager) {
        String tag = getClass().getSimpleName();
        if (fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag(tag) != null) {
            return;
        }
        show(fragmentManager, tag);
    }
}
