package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/** The view model store owner the given producer names (read once, through a lazy). */
public final class ViewModelStoreOwnerProducer implements Function0<ViewModelStoreOwner> {
    public final Function0<? extends ViewModelStoreOwner> ownerProducer;

    public ViewModelStoreOwnerProducer(Function0<? extends ViewModelStoreOwner> ownerProducer) {
        this.ownerProducer = ownerProducer;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        return ownerProducer.invoke();
    }
}
