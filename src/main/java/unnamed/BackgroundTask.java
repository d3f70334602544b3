package unnamed;

import android.os.AsyncTask;

/**
 * One run of a TaskRunner: the listener's lookup on a background thread, then its store with the
 * result on the main thread.
 */
public class BackgroundTask extends AsyncTask<String, Void, Object> {
    public final KeyValueStore listener;

    public BackgroundTask(KeyValueStore listener) {
        this.listener = listener;
    }

    @Override
    protected Object doInBackground(String... keys) {
        return listener.lookup(keys);
    }

    @Override
    protected void onPostExecute(Object result) {
        listener.store(result);
    }
}
