package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model that reports to its screen through one stream of {@link LiveDataMessage}s ({@link #getLiveData()}).
 */
public class BaseViewModel extends ViewModel {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final MutableLiveData<LiveDataMessage> liveData = new MutableLiveData<>();

    public MutableLiveData<LiveDataMessage> getLiveData() {
        return liveData;
    }

    /**
     * Hands message to the observers on the main thread. Every message is delivered, also when several are sent
     * from a worker thread in a row.
     */
    public void sendData2View(LiveDataMessage message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(message);
        } else {
            MAIN.post(() -> liveData.setValue(message));
        }
    }

    /**
     * A message of that type without a value.
     */
    public void sendData2View(int type) {
        sendData2View(new LiveDataMessage(type));
    }

    public void removeObservers(LifecycleOwner owner) {
        liveData.removeObservers(owner);
    }
}
