/*
 * A stage that also observes items, accepts an action listener through attach, and maps one
 * Transformed value to another.
 */
package unnamed;

public interface PipelineStage extends ItemsObserver {
    void attach(Action.Listener listener);

    Transformed transform(Transformed input);
}
