/*
 * Forwards scroll-limit and scroll-progress events from a view to the platform
 * ScrollFeedbackProvider on API 35 and later, and drops them on older releases. The constructor
 * makes this choice once by storing either ScrollFeedbackImpl or NoOpScrollFeedback in feedback.
 * As a result, the two report methods never check the SDK level themselves.
 */
package unnamed;

import android.os.Build;
import android.view.ScrollFeedbackProvider;
import android.view.View;

public class ScrollFeedbackHelper {



    public final ScrollFeedback feedback;


    public ScrollFeedbackHelper(final View view) {

        // ScrollFeedbackProvider is only available from API 35.
        if (Build.VERSION.SDK_INT >= 35) {
            feedback = new ScrollFeedbackImpl(view);
        }else{
            feedback = new NoOpScrollFeedback();
        }
    }

    /**
     * Equivalent to the constructor. Each call creates a new helper and, on API 35 and later, a
     * new provider for the given view.
     */
    public static ScrollFeedbackHelper create(final View container)  {
        return new ScrollFeedbackHelper(container);
    }

    /**
     * Passes all arguments through unchanged to whichever implementation was chosen.
     */
    public void reportScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
        feedback.onScrollLimit(inputDeviceId, source, axis, isStart);
    }

    public void reportScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
        feedback.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
    }


    public interface ScrollFeedback {
        void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart);
        void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels);
    }


    /**
     * Used below API 35, where both events are discarded.
     */
    public static class NoOpScrollFeedback implements ScrollFeedback {

        @Override
        public void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
            // NoOp
        }


        @Override
        public void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
            // NoOp
        }
    }



    public static class ScrollFeedbackImpl implements ScrollFeedback {

        public final ScrollFeedbackProvider provider;


        public ScrollFeedbackImpl(final View view) {

            // createProvider exists only from API 35, so this class may be created only behind the
            // SDK check in the helper's constructor.
            provider = ScrollFeedbackProvider.createProvider(view);
        }


        @Override
        public void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
            provider.onScrollLimit(inputDeviceId, source, axis, isStart);
        }


        @Override
        public void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
            provider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
        }
    }
}
