package unnamed;

public final class VisibleItemFilter extends FunctionBase implements Callback3 {
   public static final VisibleItemFilter INSTANCE = new VisibleItemFilter();

   public VisibleItemFilter() {
      super(1);
   }

   /**
    * Returns true when the scope is not valid.
    */
   @Override
   public final Boolean invoke(Object it) {
      return !((ObserverScope) it).isValid();
   }
}
