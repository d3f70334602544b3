package unnamed;

import androidx.lifecycle.n;

/**
 * Both overrides only forward to the superclass and add no behaviour of their own.
 */
public class ObservableValue extends n {
    @Override
    public void l(Object value) {
        super.l(value);
    }

    @Override
    public void o(Object value) {
        super.o(value);
    }
}
