/*
 * Base for an input that reports its lifecycle to an InputDispatcher. finishInput, cancelInput,
 * dispatchUpdate and markAdded all need a dispatcher set through setDispatcher; without one they
 * report through Guards.fail. The added flag keeps the dispatcher from being told about the same
 * add twice, and finishing or cancelling first adds the input if needed and then clears the flag.
 * attach, setActive and handleEvent only forward to the overridable hooks, which do nothing by
 * default.
 */
package unnamed;

public abstract class DispatchedInput {
    public InputDispatcher dispatcher;
    /**
     * True from a markAdded call until the next finish or cancel.
     */
    public boolean added;

    public void onAttach(InputDispatcher inputDispatcher) {
    }

    public void onActiveChanged(boolean z10) {
    }

    public void onEvent(InputEvent inputEvent) {
    }

    public final void setDispatcher(final InputDispatcher inputDispatcher) {
        this.dispatcher = inputDispatcher;
    }

    public final InputDispatcher getDispatcher() {
        return this.dispatcher;
    }

    public final void finishInput() {
        InputDispatcher inputDispatcher = this.dispatcher;
        if (inputDispatcher != null) {
            // An input finished before it was ever added is first added with a null update, so the
            // dispatcher sees an add before the finish.
            if (!this.added) {
                inputDispatcher.addInput(this, -1, null);
            }
            inputDispatcher.finishInput(this, -1);
            this.added = false;
            return;
        }
        Guards.fail("This input is not added to any dispatcher.");
    }

    public final void cancelInput() {
        InputDispatcher inputDispatcher = this.dispatcher;
        if (inputDispatcher != null) {
            if (!this.added) {
                inputDispatcher.addInput(this, -1, null);
            }
            inputDispatcher.cancelInput(this, -1);
            this.added = false;
            return;
        }
        Guards.fail("This input is not added to any dispatcher.");
    }

    public final void dispatchUpdate(InputUpdate inputUpdate) {
        InputDispatcher inputDispatcher = this.dispatcher;
        if (inputDispatcher != null) {
            // Updates sent before markAdded are dropped without any error.
            if (this.added) {
                inputDispatcher.updateInput(this, -1, inputUpdate);
            }
            return;
        }
        Guards.fail("This input is not added to any dispatcher.");
    }

    public final void markAdded(InputUpdate inputUpdate) {
        InputDispatcher inputDispatcher = this.dispatcher;
        if (inputDispatcher != null) {
            if (!this.added) {
                inputDispatcher.addInput(this, -1, inputUpdate);
                this.added = true;
            }
            return;
        }
        Guards.fail("This input is not added to any dispatcher.");
    }

    public final void attach(InputDispatcher inputDispatcher) {
        onAttach(inputDispatcher);
    }

    public final void setActive(boolean z10) {
        onActiveChanged(z10);
    }

    public final void handleEvent(InputEvent inputEvent) {
        onEvent(inputEvent);
    }
}
