package unnamed;

import androidx.viewbinding.ViewBinding;

/**
 * The view-model fragment base under the name these fragments use; the work is done in {@link BaseNetworkFragment}.
 */
public abstract class BaseVmFragment<VM extends BaseNetViewModel, VB extends ViewBinding> extends BaseNetworkFragment<VM, VB> {
}
