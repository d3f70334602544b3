package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

/**
 * A {@link ScopedTask} that records scope changes as pending events and applies them when
 * {@link #exitScope()} is called.
 *
 * When a set of changed values is reported, the observers registered for those values are
 * collected and notified.
 */
public final class ObserverQueue extends ScopedTask {
    // Maps observed values to the observers registered for them.
    public TaskStore pendingJob = TaskQueueUtil.create(null,1,null);
    /**
     * Events are recorded by enterScope and enqueue, then applied in order by exitScope.
     */
    public final List<Event> pendingEvents = new ArrayList<>();
    // Observers to notify for the changes being reported.
    public final ClockState  registry      = ValueListFactory.create();
    public final TaskStore pendingMap     = ObjectMapFactory.create();
    public final Disposable  subscription = EventSink.Companion.registerObserver((observers,sink) -> flushObservers(this,(Set) observers,(EventSink) sink));

    /**
     * The removal is queued first, so values reported afterwards replace the observer's earlier
     * registrations when exitScope applies them.
     */
    @Override public void enterScope (Observer observer ) {
        pendingEvents.add(new ObserverEvent (observer));
    }

    @Override public void exitScope () {
        synchronized (getLock()) {
             // Order matters: a removal followed by payloads leaves only the new registrations.
             for(Event event : pendingEvents) {
                 if (event instanceof PayloadEvent) {
                     Object value = ((PayloadEvent)event).getPayload();
                     Observer observer = ((PayloadEvent)event).getObserver();
                     TaskQueueUtil.enqueue(pendingJob,value,observer);
                 } else {
                     if (!(event instanceof ObserverEvent)) {
                         throw new NoWhenBranchMatchedException();
                     }

                     Observer observer = ((ObserverEvent)event).getObserver();
                     TaskQueueUtil.remove(pendingJob,observer);
                 }
             }
        }

        pendingEvents.clear();
    }
    @Override
    public void reset () {
        subscription.dispose();
        pendingEvents.clear();
        pendingMap.clear();

        synchronized (getLock()) {
            TaskQueueUtil.clear(pendingJob);
        }
    }

    @Override
    public Function1 getScope (Observer observer ){
       // One scope is cached per observer, so repeated calls return the same callback until
       // release drops it.
       Function1 scope = (Function1) pendingMap.get(observer);
       if (scope == null) {
           // Create a new scope if one does not exist
           scope = (value) -> queueEvent(this,observer,value); // Queues each value it receives for the observer
           pendingMap.put(observer, scope); // Add the scope to the map
       }
       return scope;
   }

    // Adds a PayloadEvent to the pending events.
    public void enqueue (Observer observer, Object value ) {
        pendingEvents.add(new PayloadEvent (value, observer));
    }

    /**
     * Calling exitScope here also applies every other event still pending, not just this removal.
     */
    public void release (Observer observer ){
        pendingMap.remove(observer);
        enterScope(observer);
        exitScope();
    }

    public interface Event{}

    // Removes the observer from all observed values.
    public static final class ObserverEvent implements Event{
        public final Observer observer;

        public ObserverEvent (Observer observer ){
            this.observer = observer;
        }
        public final Observer getObserver (){return observer;}
    }

    // Registers the observer for the payload value.
    public static final class PayloadEvent implements Event{
        public final Object payload;
        public final Observer observer;

        public  PayloadEvent(Object payload,Observer observer ){
            this.payload = payload;
            this.observer = observer;
        }

        public final Observer getObserver (){return observer;}
        public final Object getPayload (){return payload;}
    }

    public static  UnitValue queueEvent (ObserverQueue ObserverQueue, Observer observer, Object value ) {
      ObserverQueue.enqueue(observer,value);
       return UnitValue.INSTANCE;
    }

    /*
     * Collects the observers of the changed values, notifies each of them once and then
     * empties the collected set.
     */
    public static UnitValue flushObservers(ObserverQueue ObserverQueue, Set observers, EventSink sink ) {

        synchronized (ObserverQueue.getLock()) {
            // Pass one gathers the observers of each changed value into registry. Pass two
            // notifies each gathered observer.
            TaskQueueUtil.execute(ObserverQueue.pendingJob, (value) -> notifyObserver(observers, ObserverQueue, value));
            CompactHashSet registry = ObserverQueue.registry;
            Object[] elements = registry.elements;
            long[] metadata = registry.metadata;
            int lastGroup = metadata.length - 2;
            // Walks the metadata groups and notifies the observer in each occupied slot.
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // The constant is the same bit pattern as the mask. A group is skipped only
                    // when every byte has its high bit set and its lowest bit clear.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Eight slots for every group before lastGroup and seven for lastGroup.
                        // For example, with lastGroup 2, group 0 gives ~(-2) >>> 31 = 0, so 8
                        // slots; group 2 gives ~0 >>> 31 = 1, so 7 slots.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A byte below 128 marks an occupied slot; its element index is group
                            // * 8 + slot, so group 2, slot 3 is element 19.
                            if ((0xffL & slots) < 128L) {
                                ((Observer) elements[(group << 3) + slot]).onChanged(UnitValue.INSTANCE);
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }

            // Emptied after notifying so the next flush starts with no observers.
            ObserverQueue.registry.reset();
        }

        return UnitValue.INSTANCE;
    }

    /*
     * If the value has changed, adds the observers registered for it to the set of observers
     * to notify.
     */
    public static final UnitValue notifyObserver (Set  observers, ObserverQueue feature, Object value ){
        // Values not in the changed set are ignored. A stored entry is either a ClockState of
        // several observers or one observer.
        if (observers.contains(value)) {
            Object scope = feature.pendingJob.get(value);
            if (scope != null) {
                if (scope instanceof ClockState) {
                    CompactHashSet scopeSet = (ClockState) scope;
                    Object[] elements = scopeSet.elements;
                    long[] metadata = scopeSet.metadata;
                    int lastGroup = metadata.length - 2;
                    // Walks the metadata groups and collects the observer in each occupied slot.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((0xffL & slots) < 128L) {
                                        Observer observer = (Observer) elements[(group << 3) + slot];
                                        // Observers are collected into registry rather than
                                        // notified here; flushObservers notifies them after all
                                        // values are walked.
                                        feature.registry.add(observer);
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else  {
                    Observer observer = (Observer) scope;
                    feature.registry.add(observer);
                }
            }
        }

        return UnitValue.INSTANCE;
    }
}
