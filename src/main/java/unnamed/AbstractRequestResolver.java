/*
 * Decides which Converter to hand back for a ValueRequest. resolveValue keeps the caller's current
 * converter while it still matches the request, and otherwise falls back to createDefaultResult,
 * which builds a StateValue, PolicyValue or StaticValue from the request's fields. Subclasses
 * supply createRequest, and newRequest and newChainedRequest both go through it, the chained form
 * also calling consume() on the new request.
 */
package unnamed;

public abstract class AbstractRequestResolver extends HandlerTransform {
   public AbstractRequestResolver(ValueFactory factory) {
      super(factory, null);
   }

   // Reuses the current value when it still fits the request, otherwise builds a new one.
   @Override
   public Converter resolveValue(ValueRequest request, Converter current) {
      // A StateValue survives only for a preserved request, and then takes the request's value
      // into its existing state instead of being rebuilt.
      if (current instanceof StateValue) {
         if (request.isPreserved()) {
            ((StateValue) current).getState().setValue(request.getValue());
         } else {
            current = null;
         }
      } else if (current instanceof StaticValue) {
         // A StaticValue is kept only if the request requires a value and that value equals the
         // stored one under CompareUtils.areEqual; otherwise it is dropped.
         if (!(request.requiresValue() && CompareUtils.areEqual(request.getValue(), ((StaticValue) current).getValue()))) {
            current = null;
         }
      } else if (current instanceof PolicyValue) {
         // Policies are compared by reference, so an equal but distinct policy object still forces
         // a new PolicyValue.
         if (request.getPolicy() != ((PolicyValue) current).getPolicy()) {
            current = null;
         }
      } else {
         // Any other converter type, and a null current, is discarded here.
         current = null;
      }

      if (current == null) {
         current = this.createDefaultResult(request);
      }

      return current;
   }

   public final ValueRequest newRequest(Object value) {
      return this.createRequest(value);
   }

   public final ValueRequest newChainedRequest(Object value) {
      return this.createRequest(value).consume();
   }

   public abstract ValueRequest createRequest(Object value);

   public final Converter createDefaultResult(ValueRequest request) {
      Converter result;
      // Precedence is fixed: a preserved request wins, then a non-null policy, then a non-null
      // owner, and only then a StaticValue of the plain value.
      if (request.isPreserved()) {
         ObservableState state = request.getOwner();
         if (state == null) {
            Object rawValue = request.getRawValue();
            StateHolder stateHolder = request.getStateHolder();
            // With no owner, a fresh state is built from the raw value, using the request's holder
            // or the default policy when the holder is null.
            state = UnaryMinusOperator.create(rawValue, stateHolder == null ? UnaryMinusOperator.defaultPolicy() : stateHolder);
         }

         result = new StateValue(state);
      } else if (request.getPolicy() != null) {
         result = new PolicyValue(request.getPolicy());
      } else if (request.getOwner() != null) {
         result = new StateValue(request.getOwner());
      } else {
         result = new StaticValue(request.getValue());
      }

      return result;
   }
}
