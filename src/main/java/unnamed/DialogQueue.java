package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the main screen's start dialogs one at a time: update first, then the push prompt, then
 * the server's popup. A queued dialog waits until its condition holds (the home tab is showing);
 * the next one is tried when the current one reports it is done or the home tab becomes ready.
 */
public abstract class DialogQueue {
    public enum DialogType {Update, Push, Activity}

    public interface Predicate {
        boolean test();
    }

    private static final class Entry {
        final DialogType type;
        final Runnable show;
        final Predicate condition;

        Entry(DialogType type, Runnable show, Predicate condition) {
            this.type = type;
            this.show = show;
            this.condition = condition;
        }
    }

    private static final List<Entry> pending = new ArrayList<>();
    private static boolean showing;

    public static synchronized void enqueue(DialogType type, Runnable show, Predicate condition) {
        if (type == null || show == null) {
            return;
        }
        int index = 0;
        while (index < pending.size() && pending.get(index).type.ordinal() <= type.ordinal()) {
            index++;
        }
        pending.add(index, new Entry(type, show, condition));
        next();
    }

    public static synchronized void onDialogFinished() {
        showing = false;
        next();
    }

    public static synchronized void onHomeReady() {
        next();
    }

    private static void next() {
        if (showing) {
            return;
        }
        for (int i = 0; i < pending.size(); i++) {
            Entry entry = pending.get(i);
            if (entry.condition == null || entry.condition.test()) {
                pending.remove(i);
                showing = true;
                entry.show.run();
                return;
            }
        }
    }
}
