package unnamed;

import androidx.lifecycle.Observer;

/**
 * Receives each new value of a LiveData; raw implementations get it untyped and cast it to the type they expect.
 */
public interface LiveDataObserver<T> extends Observer<T> {
    void onChanged(T value);
}
