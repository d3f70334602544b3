/*
 * A MutableLiveData whose setValue and postValue only forward to the parent, adding no behavior.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public class ObservableValue extends MutableLiveData {
    @Override
    public void postValue(Object value) {
        super.postValue(value);
    }

    @Override
    public void setValue(Object value) {
        super.setValue(value);
    }
}
