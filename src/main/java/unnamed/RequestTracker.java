/*
 * Tracks Playable requests and starts, clears or holds them according to a shared pause flag.
 * requests holds every tracked item through weak keys, so entries drop out once nothing else
 * references them, while pendingRequests keeps strong references to items paused or delayed. Pause
 * calls set the flag and move matching items into pendingRequests; resumeRequests clears the flag,
 * starts each tracked item that is neither alive nor running, and empties the pending set.
 */
package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public class RequestTracker {
    public boolean isPaused;
    public final Set<Playable> requests = Collections.newSetFromMap(new WeakHashMap());
    public final Set<Playable> pendingRequests = new HashSet();

    /**
     * Returns true for null; otherwise true only if the item was in either set, and only then is
     * it cleared.
     */
    public boolean removeRequest(Playable playable) {
        boolean removed;
        if (playable == null) {
            return true;
        }
        boolean removedFromRequests = this.requests.remove(playable);
        if (!this.pendingRequests.remove(playable) && !removedFromRequests) {
            removed = false;
        } else {
            removed = true;
        }
        if (removed) {
            playable.clear();
        }
        return removed;
    }

    public void runRequest(Playable playable) {
        this.requests.add(playable);
        if (!this.isPaused) {
            playable.start();
            return;
        }
        // While paused the item is cleared and queued, but it also stays in requests, so
        // resumeRequests will start it.
        playable.clear();
        if (Log.isLoggable("RequestTracker", 2)) {
            Log.v("RequestTracker", "Paused, delaying request");
        }
        this.pendingRequests.add(playable);
    }

    /**
     * Removes and clears every tracked item through removeRequest, then drops any pending entries
     * left over.
     */
    public void clearRequests() {
        Iterator it = BitmapUtils.toList(this.requests).iterator();
        while (it.hasNext()) {
            removeRequest((Playable) it.next());
        }
        this.pendingRequests.clear();
    }

    public void pauseRequests() {
        this.isPaused = true;
        for (Playable playable : BitmapUtils.toList(this.requests)) {
            // Unlike pauseAllRequests, this clears items that are running or alive instead of
            // pausing only the running ones.
            if (playable.isRunning() || playable.isAlive()) {
                playable.clear();
                this.pendingRequests.add(playable);
            }
        }
    }

    public void pauseAllRequests() {
        this.isPaused = true;
        for (Playable playable : BitmapUtils.toList(this.requests)) {
            if (playable.isRunning()) {
                playable.pause();
                this.pendingRequests.add(playable);
            }
        }
    }

    public void restartRequests() {
        for (Playable playable : BitmapUtils.toList(this.requests)) {
            // Skips items that are alive or cancelled; the rest are cleared and then started or
            // queued according to the pause flag.
            if (!playable.isAlive() && !playable.isCancelled()) {
                playable.clear();
                if (!this.isPaused) {
                    playable.start();
                } else {
                    this.pendingRequests.add(playable);
                }
            }
        }
    }

    public void resumeRequests() {
        this.isPaused = false;
        for (Playable playable : BitmapUtils.toList(this.requests)) {
            if (!playable.isAlive() && !playable.isRunning()) {
                playable.start();
            }
        }
        this.pendingRequests.clear();
    }

    @Override
    public String toString() {
        return super.toString() + "{numRequests=" + this.requests.size() + ", isPaused=" + this.isPaused + "}";
    }
}
