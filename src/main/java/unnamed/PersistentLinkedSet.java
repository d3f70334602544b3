/*
 * Immutable, insertion-ordered set built on a persistent map from each element to a link node that
 * holds its previous and next elements. first and last mark the ends of the chain. Adding appends
 * after last, and removing relinks the element's neighbours; both return a new set and leave this
 * one unchanged. Iteration walks the links starting from first.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;

public final class PersistentLinkedSet extends ImmutableSetBase implements PersistentSetApi {
   public static final PersistentLinkedSet.Companion COMPANION = new PersistentLinkedSet.Companion((DefaultConstructorMarker)null);
   public static final int BRANCH_LIMIT = 8;
   public static final PersistentLinkedSet EMPTY_SET;
   public final Object first;
   public final Object last;
   public final LinkMap map;

   static {
      ChainEnd chainEnd = ChainEnd.INSTANCE;
      // The shared empty set uses ChainEnd for both ends together with an empty map.
      EMPTY_SET = new PersistentLinkedSet(chainEnd, chainEnd, LinkMap.COMPANION.empty());
   }

   public PersistentLinkedSet(Object first, Object last, LinkMap map) {
      this.first = first;
      this.last = last;
      this.map = map;
   }

   public static final PersistentLinkedSet empty() {
      return EMPTY_SET;
   }

   @Override
   public PersistentSetApi withElement(Object element) {
      // Adding an element that is already present returns this set, so the element keeps its
      // original position.
      if (this.map.containsKey(element)) {
         return (PersistentSetApi)this;
      } else if (this.isEmpty()) {
         return new PersistentLinkedSet(element, element, this.map.withEntry(element, new LinkNode()));
      } else {
         Object lastElement = this.last;
         Object lastValue = this.map.get(lastElement);
         LinkNode lastNode = (LinkNode)lastValue;
         // Makes two map updates: the old last node gets the element as its next, then the element
         // is added with the old last as its previous. For example, adding c to [a, b] links b to
         // c and c back to b, leaving a first and c last.
         LinkMap updated = this.map.withEntry(lastElement, lastNode.withNext(element));
         return new PersistentLinkedSet(this.first, element, (LinkMap)updated.withEntry(element, new LinkNode(lastElement)));
      }
   }

   @Override
   public int getSize() {
      return this.map.size();
   }

   @Override
   public boolean contains(Object element) {
      return this.map.containsKey(element);
   }

   @Override
   public Iterator iterator() {
      return (Iterator)(new LinkedSetIterator(this.first, this.map));
   }

   @Override
   public PersistentSetApi withoutElement(Object element) {
      LinkNode node = (LinkNode)this.map.get(element);
      // An element that is not present returns this set unchanged.
      if (node == null) {
         return (PersistentSetApi)this;
      } else {
         LinkMap updated = this.map.withoutKey(element);
         // Bridges the gap left by the removed node; for example, removing b from [a, b, c] links
         // a forward to c and c back to a.
         if (node.hasPrevious()) {
            Object previousValue = updated.get(node.getPrevious());
            LinkNode previousNode = (LinkNode)previousValue;
            updated = updated.withEntry((Object)node.getPrevious(), previousNode.withNext(node.getNext()));
         }

         LinkMap result = updated;
         if (node.hasNext()) {
            Object nextValue = updated.get(node.getNext());
            LinkNode nextNode = (LinkNode)nextValue;
            result = updated.withEntry((Object)node.getNext(), nextNode.withPrevious(node.getPrevious()));
         }

         // Removing the head makes its next element the new first, and removing the tail makes its
         // previous element the new last.
         Object newFirst = this.first;
         if (!node.hasPrevious()) {
            newFirst = node.getNext();
         }

         Object newLast = this.last;
         if (!node.hasNext()) {
            newLast = node.getPrevious();
         }

         return new PersistentLinkedSet(newFirst, newLast, result);
      }
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public Companion() {
      }

      public final PersistentSetApi empty() {
         return PersistentLinkedSet.empty();
      }
   }
}
