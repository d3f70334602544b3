/*
 * Declares a single getter through which implementers expose a view binding.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

public interface BindingProvider {
    ViewBinding getBinding();
}
