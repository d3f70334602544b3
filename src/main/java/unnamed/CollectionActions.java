/*
 * Bundles a StateObserver, built around the caller's callback, with seven shared Function1 actions
 * that act on FocusModifier objects, and forwards the submit calls to that observer. The actions
 * are stateless singletons, so each CollectionActions only owns its observer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CollectionActions {
   public final StateObserver stateMachine;
   public final Function1 hideAllAction;
   public final Function1 deleteAllAction;
   public final Function1 collapseAction;
   public final Function1 clearAllAction;
   public final Function1 selectAllAction;
   public final Function1 expandAction;
   public final Function1 showAllAction;
   /**
    * Mirrors StateObserver's default so callers can read it from here.
    */
   public static final int DEFAULT_STATE = StateObserver.DEFAULT_STATE;

   public CollectionActions(Function1 callback) {
      this.stateMachine  = new StateObserver(callback);

      this.showAllAction = ShowAction.INSTANCE;
      this.hideAllAction = HideAction.INSTANCE;
      this.deleteAllAction = DeleteAction.INSTANCE;

      // Both collapseAction and expandAction hold actions that collapse a valid FocusModifier.
      this.collapseAction = CollapseAllAction.INSTANCE;
      this.expandAction = CollapseAction.INSTANCE;

      // Both selectAllAction and clearAllAction hold actions that expand a valid FocusModifier.
      this.selectAllAction = ExpandAction.INSTANCE;
      this.clearAllAction = ExpandAllAction.INSTANCE;

   }

   /**
    * These static accessors take the instance as their argument and return the field unchanged.
    */
   public static final StateObserver getStateMachine(CollectionActions actions) {
      return actions.stateMachine;
   }

   public static final Function1 getCollapseAction(CollectionActions actions) {
      return actions.collapseAction;
   }

   public static final Function1 getExpandAction(CollectionActions actions) {
      return actions.expandAction;
   }

   public static final Function1 getSelectAllAction(CollectionActions actions) {
      return actions.selectAllAction;
   }

   public static final Function1 getClearAllAction(CollectionActions actions) {
      return actions.clearAllAction;
   }

   public static final Function1 getShowAllAction(CollectionActions actions) {
      return actions.showAllAction;
   }

   public static final Function1 getHideAllAction(CollectionActions actions) {
      return actions.hideAllAction;
   }

   public static final Function1 getDeleteAllAction(CollectionActions actions) {
      return actions.deleteAllAction;
   }

   /**
    * Clears only the observer scope that belongs to the given item.
    */
   public final void submitItem(Object item) {
      this.stateMachine.clearScope(item);
   }

   /**
    * Clears every scope for which VisibleItemFilter returns true, which means every ObserverScope
    * that reports not valid.
    */
   public final void submitSelection() {
      this.stateMachine.clearScopesIf(VisibleItemFilter.INSTANCE);
   }

   public final void submitRefresh() {
      this.stateMachine.start();
   }

   /**
    * Stops the observer first and then drops all recorded scopes.
    */
   public final void submitReset() {
      this.stateMachine.stop();
      this.stateMachine.clearAll();
   }
}
