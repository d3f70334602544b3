/*
 * Captures a view's drawing cache as a Bitmap at construction. execute then hops to a shared
 * cached thread pool, which posts back to the main thread. There, SnapshotRenderer.render combines
 * the bitmap with the options and the context, and the callback receives the result. Only a weak
 * reference to the context is kept, so render may receive null if the context has been collected.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ViewSnapshotTask {
    private final Bitmap bitmap;
    private final SnapshotCallback callback;
    private final WeakReference<Context> contextRef;
    private final SnapshotOptions options;
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public interface SnapshotCallback {
        void onSnapshot(Bitmap bitmap);
    }

    public ViewSnapshotTask(View view, SnapshotOptions options, SnapshotCallback snapshotCallback) {
        this.options = options;
        this.callback = snapshotCallback;
        this.contextRef = new WeakReference<>(view.getContext());
        view.setDrawingCacheEnabled(true);
        // The old cache is destroyed before getDrawingCache so the bitmap reflects the view as it
        // draws now.
        view.destroyDrawingCache();
        view.setDrawingCacheQuality(524288);
        this.bitmap = view.getDrawingCache();
    }

    public void execute() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Context context = contextRef.get();
                if (callback != null) {
                    // The result is delivered on the main thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSnapshot(SnapshotRenderer.render(context, bitmap, options));
                        }
                    });
                }
            }
        });
    }
}
