/*
 * Builds touch listeners that log an impression when a tracked view gets a touch-up, then pass the
 * event on to the listener the view already had. newTouchListener builds the listener under the
 * Facebook SDK's crash shield. It returns null when the shield reports the class as crashing, or
 * when construction throws. The listener holds the host and target views weakly, so it logs
 * nothing once either view has been collected.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewTouchTracker {
   public static final ViewTouchTracker INSTANCE;

   static {
      ViewTouchTracker instance = new ViewTouchTracker();
      INSTANCE = instance;
   }

   public static final ViewTouchTracker.TouchListener newTouchListener(ImpressionLogger binding, View hostView, View view) {
      if(CrashShieldHandler.isObjectCrashing(ViewTouchTracker.class)) {
         return null;
      } else {
         try {
            ViewTouchTracker.TouchListener listener = new ViewTouchTracker.TouchListener(binding, hostView, view);
            return listener;
         } catch (Throwable error) {
            CrashShieldHandler.handleThrowable(error, ViewTouchTracker.class);
            return null;
         }
      }
   }

   public static final class TouchListener implements View.OnTouchListener {
      public final ImpressionLogger binding;
      public boolean listening;
      public final View.OnTouchListener originalListener;
      public final WeakReference targetViewRef;
      public final WeakReference hostViewRef;

      public TouchListener(ImpressionLogger binding, View hostView, View view) {
         this.binding = binding;
         this.targetViewRef = new WeakReference<>(view);
         this.hostViewRef = new WeakReference<>(hostView);
         // The view's existing touch listener is captured at construction, so onTouch can forward
         // every event to it.
         this.originalListener = ViewUtils.getExistingOnTouchListener(view);
         this.listening = true;
      }

      public final boolean isListening() {
         return this.listening;
      }

      @Override
      public boolean onTouch(View view, MotionEvent event) {
         View hostView = (View)this.hostViewRef.get();
         View targetView = (View)this.targetViewRef.get();
         if(hostView != null && targetView != null) {
            int action = event.getAction();
            // Action 1 is MotionEvent.ACTION_UP, so an impression is logged when a touch is
            // lifted, not on down or move events.
            if(action == 1) {
               ImpressionHelper.logImpression(this.binding, hostView, targetView);
            }
         }

         // Whether the event is consumed is left to the original listener. With none, onTouch
         // returns false, so the view still handles the touch.
         View.OnTouchListener originalListener = this.originalListener;
         return originalListener != null && originalListener.onTouch(view, event);
      }
   }
}
