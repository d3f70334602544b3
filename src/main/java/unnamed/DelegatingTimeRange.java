/*
 * A clock that forwards most reads and operations to its parent, or to TimeUtils' default clock
 * when there is no parent, while keeping its own start and end functions. The forward flag decides
 * how fork and createEvent work. When the flag is set, the resolved start goes straight to the
 * delegate. When it is clear, the delegate is called without a start and this class applies the
 * start itself. Setters for time, state and context are rejected by throwing, and so are the start
 * and end event hooks.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.KotlinNothingValueException;

public final class DelegatingTimeRange extends ClockBase {
   public final ClockBase parent;
   public final boolean forward;
   public final boolean closeParent;
   public Function1 start;
   public Function1 end;
   public final long createdAt;

   public DelegatingTimeRange(ClockBase parent, Function1 originalStart, Function1 originalEnd, boolean forward, boolean closeParent) {
      // A missing parent, or a parent without a start or end, falls back to the default clock's value.
      super(TimeUtils.now(), ContextInfo.ContextInfoHolder.current(), TimeUtils.resolveStart(originalStart, parent != null && parent.getStart() != null ? parent.getStart() : TimeUtils.getDefaultClock().getStart(), forward), TimeUtils.resolveEnd(originalEnd, parent != null && parent.getEnd() != null ? parent.getEnd() : TimeUtils.getDefaultClock().getEnd()));
      this.parent = parent;
      this.forward = forward;
      this.closeParent = closeParent;
      // The superclass resolves start and end, and they are copied here into mutable fields so
      // that setStart and setEnd can change what getStart and getEnd return. super.getStart() is
      // used because the override returns this field, which is still unset at this point.
      this.start = super.getStart();
      this.end = super.getEnd();
      // A MonotonicClock reading, separate from the TimeUtils.now() value given to the superclass;
      // getCreatedAt exposes it.
      this.createdAt = MonotonicClock.now();
   }


   public void setStart(Function1 value) {
      this.start = value;
   }

   public void setEnd(Function1 value) {
      this.end = value;
   }

   @Override
   public void start() {
      this.getDelegate().start();
   }

   /**
    * Marks only this instance as stopped. The parent is stopped as well only when closeParent is
    * set, which is the case for the wrappers that fork creates.
    */
   @Override
   public void stop() {
      this.markStopped(true);
      if (this.closeParent) {
         ClockBase parent = this.parent;
         if (parent != null) {
            parent.stop();
         }
      }

   }

   @Override
   public void addListener(TimeListener listener) {


      this.getDelegate().addListener(listener);
   }

   @Override
   public ClockBase fork(Function1 originalStart, Function1 originalEnd) {
      Function1 resolvedStart = TimeUtils.resolveStartOrDefault(originalStart, this.getStart(), false, 4, null);
      Function1 resolvedEnd = TimeUtils.resolveEnd(originalEnd, this.getEnd());

      // When not forwarding, the delegate forks with only the end. A new non-forwarding wrapper
      // then applies the start, and it owns the inner fork, which it stops when it is itself
      // stopped.
      if (!this.forward) {
         ClockBase inner = this.getDelegate().fork(null, resolvedEnd);
         return new DelegatingTimeRange(inner, resolvedStart, resolvedEnd, false, true);
      } else {
         return this.getDelegate().fork(resolvedStart, resolvedEnd);
      }
   }

   @Override
   public EventSink createEvent(Function1 start) {
      Function1 resolvedStart = TimeUtils.resolveStartOrDefault(start, this.getStart(), false, 4, null);

      if (!this.forward) {
         // This is the same split as in fork: the delegate creates the event without a start, and
         // TimeUtils.combine attaches the resolved start.
         return TimeUtils.combine(this.getDelegate().createEvent(null), resolvedStart, true);
      } else {
         return this.getDelegate().createEvent(resolvedStart);
      }
   }

   /**
    * Each forwarded call resolves the delegate here, so a null parent always means the default
    * clock as it is at call time.
    */
   public final ClockBase getDelegate() {
      ClockBase parent = this.parent;
      return parent == null ? TimeUtils.getDefaultClock() : parent;
   }

   @Override
   public void onStart(EventSink event) {
      this.rejectStartEvent(event);
   }

   @Override
   public void onEnd(EventSink event) {
      this.rejectEndEvent(event);
   }

   /**
    * Declared to return Void, but it never completes normally: if unsupported() returns, a
    * KotlinNothingValueException is thrown.
    */
   public Void rejectStartEvent(EventSink event) {
      UnsupportedPlaceholder.unsupported();
      throw new KotlinNothingValueException();
   }

   public Void rejectEndEvent(EventSink event) {
      UnsupportedPlaceholder.unsupported();
      throw new KotlinNothingValueException();
   }

   @Override
   public boolean isEnabled() {
      return this.getDelegate().isEnabled();
   }

   @Override
   public SnapshotApplyResult apply() {
      return this.getDelegate().apply();
   }

   @Override
   public long getTime() {
      return this.getDelegate().getTime();
   }

   @Override
   public void setTime(long time) {
      UnsupportedPlaceholder.unsupported();
      throw new KotlinNothingValueException();
   }

   @Override
   public ClockState getState() {
      return this.getDelegate().getState();
   }

   @Override
   public void setState(ClockState state) {
      UnsupportedPlaceholder.unsupported();
      throw new KotlinNothingValueException();
   }

   @Override
   public int getStatus() {
      return this.getDelegate().getStatus();
   }

   /**
    * Unlike the other setters, status is written through to the delegate rather than rejected.
    */
   @Override
   public void setStatus(int status) {
      this.getDelegate().setStatus(status);
   }

   @Override
   public ContextInfo getContext() {
      return this.getDelegate().getContext();
   }

   @Override
   public void setContext(ContextInfo context) {
      UnsupportedPlaceholder.unsupported();
      throw new KotlinNothingValueException();
   }

   @Override
   public Function1 getStart() {
      return this.start;
   }

   @Override
   public Function1 getEnd() {
      return this.end;
   }

   /**
    * The default start is whatever start is current, including any value given to setStart.
    */
   @Override
   public Function1 getDefaultStart() {
      return this.getStart();
   }

   public final long getCreatedAt() {
      return this.createdAt;
   }
}
