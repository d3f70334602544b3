/*
 * Static helpers that forward a transition cancel, pause or resume to the listener's one-argument
 * callback. The boolean argument of each helper is not passed on.
 */
package unnamed;

public abstract class TransitionCallbacks {
    static {
        Transition.TransitionNotification notification = Transition.TransitionNotification.a;
    }

    public static void dispatchTransitionCancel(Transition.TransitionListener transitionListener, Transition transition, boolean z) {
        transitionListener.onTransitionCancel(transition);
    }

    public static void dispatchTransitionPause(Transition.TransitionListener transitionListener, Transition transition, boolean z) {
        transitionListener.onTransitionPause(transition);
    }

    public static void dispatchTransitionResume(Transition.TransitionListener transitionListener, Transition transition, boolean z) {
        transitionListener.onTransitionResume(transition);
    }
}
