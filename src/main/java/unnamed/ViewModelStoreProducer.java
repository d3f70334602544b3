package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** The store of the lazily found owner, where the view model is kept. */
public final class ViewModelStoreProducer implements Function0<ViewModelStore> {
    public final Lazy owner;

    public ViewModelStoreProducer(Lazy owner) {
        this.owner = owner;
    }

    @Override
    public ViewModelStore invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
