/*
 * Holds an ordered list of PointerInputNode children and sends each kind of pointer dispatch to
 * every one of them. Each dispatch walks the children by index and calls the same method on each
 * child without stopping early, then reports whether any child returned true. dispatchRelease also
 * drops children whose pointer id set has become empty. cleanupNodes walks the tree and removes
 * and resets nodes tied to a given layout node.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public class PointerInputNodeList {
   public final ModifierStack children = new ModifierStack(new PointerInputNode[16], 0);
   public final ArrayList2 traversalQueue = new ArrayList2(10);

   public void cleanupNodes(Binder2.LayoutNode layoutNode) {
      // The shared traversalQueue is cleared first so that leftovers from an earlier call are not
      // walked. Nodes pushed on it are later read back as PointerInputNodeList, which carries the
      // walk down through each node's own children.
      ArrayList2 queue = this.traversalQueue;
      queue.clear();
      queue.add(this);

      while(queue.isNotEmpty()) {
         // Taking from the end makes the walk depth-first.
         PointerInputNodeList parent = (PointerInputNodeList)queue.removeAt(queue.getSize() - 1);

         int index = 0;
         while(index < parent.children.getSize()) {
            PointerInputNode node = (PointerInputNode)parent.children.content[index];
            // A node whose modifier node equals layoutNode is removed and reset without being
            // pushed, so its own children are not visited.
            if (Intrinsics.areEqual(node.getModifierNode(), layoutNode)) {
               parent.children.remove(node);
               node.reset();
               // the following node has moved into this index
               continue;
            }
            this.traversalQueue.add(node);
            index++;
         }
      }
   }

   public boolean dispatchPointerEvent(PointerEvent event, Coordinates coordinates, InternalPointerEvent internalEvent, boolean isInBounds) {
      ModifierStack stack = this.children;
      Object[] nodes = stack.content;
      int size = stack.getSize();
      boolean dispatched = false;

      for(int i = 0; i < size; ++i) {
         // The child call comes before ||, so every child receives the event even after one
         // returns true. For example, results false, true, false give true.
         if (((PointerInputNode)nodes[i]).dispatchPointerEvent(event, coordinates, internalEvent, isInBounds) || dispatched) {
            dispatched = true;
         } else {
            dispatched = false;
         }
      }

      return dispatched;
   }

   public boolean dispatchRelease(InternalPointerEvent internalEvent) {
      ModifierStack stack = this.children;
      Object[] nodes = stack.content;
      int size = stack.getSize();
      boolean changed = false;

      for(int i = 0; i < size; ++i) {
         if (((PointerInputNode)nodes[i]).dispatchRelease(internalEvent) || changed) {
            changed = true;
         } else {
            changed = false;
         }
      }

      // Runs only after every child has handled the release, so children whose pointer ids are now
      // empty are dropped.
      this.removeDetachedChildren(internalEvent);
      return changed;
   }

   public boolean dispatchMainEvent(PointerEvent event, Coordinates coordinates, InternalPointerEvent internalEvent, boolean isInBounds) {
      ModifierStack stack = this.children;
      Object[] nodes = stack.content;
      int size = stack.getSize();
      boolean dispatched = false;

      for(int i = 0; i < size; ++i) {
         if (((PointerInputNode)nodes[i]).dispatchMainEvent(event, coordinates, internalEvent, isInBounds) || dispatched) {
            dispatched = true;
         } else {
            dispatched = false;
         }
      }

      return dispatched;
   }

   /**
    * Returns nothing; every child receives the same time and list.
    */
   public void dispatchTimeout(long time, ArrayList2 list) {
      ModifierStack stack = this.children;
      Object[] nodes = stack.content;
      int size = stack.getSize();

      for(int i = 0; i < size; ++i) {
         ((PointerInputNode)nodes[i]).dispatchTimeout(time, list);
      }

   }

   /**
    * Empties the list without calling reset on any child, unlike cleanupNodes.
    */
   public final void clearChildren() {
      this.children.clear();
   }

   public final ModifierStack getChildren() {
      return this.children;
   }

   public void removeDetachedChildren(InternalPointerEvent internalEvent) {
      // Walks backwards so that removeAt does not shift entries still to be checked.
      for(int i = this.children.getSize() - 1; i >= 0; --i) {
         if (((PointerInputNode)this.children.content[i]).getPointerIds().isEmpty()) {
            this.children.removeAt(i);
         }
      }

   }

   /**
    * Resets every child but leaves them all in the list.
    */
   public void reset() {
      ModifierStack stack = this.children;
      Object[] nodes = stack.content;
      int size = stack.getSize();

      for(int i = 0; i < size; ++i) {
         ((PointerInputNode)nodes[i]).reset();
      }

   }
}
