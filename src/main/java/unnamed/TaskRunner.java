/*
 * Starts a new BackgroundTask with the stored listener on each run call, replacing the task field.
 */
package unnamed;

public class TaskRunner {

    public BackgroundTask task;

    public KeyValueStore listener;

    public TaskRunner(KeyValueStore listener) {
        this.listener = listener;
    }

    public void run(String... params) {
        task = new BackgroundTask(listener);
        task.execute(params);
    }

}
