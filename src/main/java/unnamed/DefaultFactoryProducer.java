/*
 * Supplies the view model factory for a lazily resolved owner. Reading owner forces it; if the
 * owner has a default factory, that factory is returned. Otherwise the fragment's own default
 * factory is used.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** The owner's default view model factory, or the fragment's when the owner has none. */
public final class DefaultFactoryProducer implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    public final Lazy owner;

    public DefaultFactoryProducer(Fragment fragment, Lazy owner) {
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        Object value = owner.getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory();
        }
        return fragment.getDefaultViewModelProviderFactory();
    }
}
