package unnamed;

import androidx.viewbinding.ViewBinding;

/**
 * The bottom-sheet dialog base under the name these dialogs use; the work is done in {@link BaseDialogFragment}.
 */
public abstract class BaseBindingDialog<V extends ViewBinding> extends BaseDialogFragment<V> {
}
