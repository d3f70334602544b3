/*
 * Static helpers over event queues and over the shared static pendingEvents queue. Each helper
 * checks the first queued event with EventChecks.check and then throws whenever anything is
 * queued, so only an empty queue lets a call return normally. With an empty queue, collectEvents
 * returns a pair whose first part wraps the two given functions and whose second part is null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public abstract class FlowUtilsKt {
   /**
    * Shared by checkPending and flushPending, where null counts the same as empty.
    */
   public static EventQueue pendingEvents;

   public static final EventQueue getPendingEvents() {
      return pendingEvents;
   }

   public static final void dispatchEvents(EventQueue eventQueue, EventSink eventSink, EventSink initialEventSink, Map set) {
      // A non-empty queue is not handled here and fails.
      if(eventQueue.size() > 0) {
         EventChecks.check(eventQueue.get(0));
         if(set != null) {
            KeyframePair pair = (KeyframePair) set.get(null);
         }

         throw null;
      }

   }

   /**
    * When events are pending, a missing frontier or frontier table is reported to
    * Invariants.violated before the queue check runs.
    */
   public static final void checkPending(EventSink eventSink, FrontierSet frontier) {
      if(pendingEvents != null && !pendingEvents.isEmpty()) {
         if(frontier == null || FrontierSets.table(frontier) == null) {
            Invariants.violated();
         }

         if(pendingEvents.size() > 0) {
            EventChecks.check(pendingEvents.get(0));
            throw null;
         }
      }

   }

   public static final void flushPending(EventSink eventSink) {
      if(pendingEvents != null && pendingEvents.size() > 0) {
         EventChecks.check(pendingEvents.get(0));
         throw null;
      }
   }

   public static final Pair3 collectEvents(EventQueue eventQueue, EventSink eventSink, boolean keyframes, Function1 flushMS, Function1 flushPointers) {
      if(eventQueue.size() > 0) {
         EventChecks.check(eventQueue.get(0));
         throw null;
      } else {
         return Pairs.of(new KeyframePair(flushMS, flushPointers), null);
      }
   }
}
