/*
 * Fills accessibility collection info for a node whose children are marked selected, and item info
 * for each selected child. Both apply methods gather the selected children of the collection node.
 * They then call isNarrowSpread, which picks an orientation from the summed absolute offsets
 * between consecutive children's bounds. applyFirstMarkStyle sets the collection's two counts.
 * applyNextMarkStyle sets one item's index, counting the selected siblings placed before it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class SegmentStyleUtils {
   // True when the nodes lie further apart horizontally than vertically (always true below two nodes)
   public static final boolean isNarrowSpread(List nodes) {
      if(((Collection)nodes).size() < 2) {
         return true;
      }

      List deltas;
      if(nodes.size() <= 1) {
         deltas = ListHelpers.empty();
      } else {
         deltas = new ArrayList();
         Object previous = nodes.get(0);
         int lastIndex = ListHelpers.lastIndex(nodes);
         int index = 0;
         // Walks adjacent pairs, so n nodes give n-1 deltas, each packing the float bits of |dx|
         // high and |dy| low; nodes at x 0, 100, 200 with equal y give deltas (100, 0) and (100,
         // 0).
         while(index < lastIndex) {
            index++;
            Object next = nodes.get(index);
            ScrollNode current = (ScrollNode)next;
            ScrollNode prior = (ScrollNode)previous;
            float horizontalDelta = Math.abs(Float.intBitsToFloat((int)(prior.getBounds().getPackedValue() >> 32)) - Float.intBitsToFloat((int)(current.getBounds().getPackedValue() >> 32)));
            float verticalDelta = Math.abs(Float.intBitsToFloat((int)(prior.getBounds().getPackedValue() & 4294967295L)) - Float.intBitsToFloat((int)(current.getBounds().getPackedValue() & 4294967295L)));
            deltas.add(PackedOffset.box(PackedOffset.create((long)Float.floatToRawIntBits(horizontalDelta) << 32 | Float.floatToRawIntBits(verticalDelta) & 4294967295L)));
            previous = next;
         }
      }

      long total;
      // A single delta is used as is; otherwise the deltas are summed left to right with
      // PackedOffset.plus, so (100, 0) and (100, 0) total (200, 0).
      if(((Collection)deltas).size() == 1) {
         total = ((PackedOffset)CollectionHelpers.first(deltas)).unbox();
      } else {
         if(deltas.isEmpty()) {
            Failures.unsupported("Empty collection can't be reduced.");
         }

         Object sum = CollectionHelpers.first(deltas);
         int lastDelta = ListHelpers.lastIndex(deltas);
         if(1 <= lastDelta) {
            int index = 1;
            while(true) {
               long delta = ((PackedOffset)deltas.get(index)).unbox();
               sum = PackedOffset.box(PackedOffset.plus(((PackedOffset)sum).unbox(), delta));
               if(index == lastDelta) {
                  break;
               }
               index++;
            }
         }
         total = ((PackedOffset)sum).unbox();
      }

      float horizontal = Float.intBitsToFloat((int)(total >> 32));
      // The summed vertical distance must be strictly smaller, so (200, 0) gives true while a tie
      // such as (50, 50) gives false.
      return Float.intBitsToFloat((int)(4294967295L & total)) < horizontal;
   }

   public static final void applyFirstMarkStyle(ScrollNode node, AccessibilityNode info) {
      SemanticsConfig config = node.getSemanticsConfiguration();
      SemanticsKeys keys = SemanticsKeys.INSTANCE;
      Requirements.requireValue(ConfigLookups.getOrNull(config, keys.getSiblingKey()));
      ArrayList selected = new ArrayList();
      // Children are collected only when the node carries the collection key; otherwise the list
      // stays empty and no collection info is set.
      if(ConfigLookups.getOrNull(node.getSemanticsConfiguration(), keys.getCollectionKey()) != null) {
         List children = node.getChildren();
         int size = children.size();
         for(int index = 0; index < size; index++) {
            ScrollNode child = (ScrollNode)children.get(index);
            if(child.getSemanticsConfiguration().contains(SemanticsKeys.INSTANCE.getSelectedKey())) {
               selected.add(child);
            }
         }
      }

      if(!selected.isEmpty()) {
         boolean narrow = isNarrowSpread(selected);
         // Passes 1 and the selected count as the first two counts when narrow and the reverse
         // otherwise, so three side-by-side selected children yield (1, 3).
         info.setCollectionInfo(AccessibilityNode.CollectionInfo.obtain(narrow?1:selected.size(), narrow?selected.size():1, false, 0));
      }
   }

   public static final void applyNextMarkStyle(ScrollNode node, AccessibilityNode info) {
      SemanticsConfig config = node.getSemanticsConfiguration();
      SemanticsKeys keys = SemanticsKeys.INSTANCE;
      Requirements.requireValue(ConfigLookups.getOrNull(config, keys.getParentKey()));
      ScrollNode parent = node.getParent();
      // Only a selected node whose parent carries the collection key gets item info.
      if(parent != null && ConfigLookups.getOrNull(parent.getSemanticsConfiguration(), keys.getCollectionKey()) != null) {
         Requirements.requireValue(ConfigLookups.getOrNull(parent.getSemanticsConfiguration(), keys.getSiblingKey()));
         if(node.getSemanticsConfiguration().contains(keys.getSelectedKey())) {
            ArrayList selected = new ArrayList();
            List siblings = parent.getChildren();
            int size = siblings.size();
            int precedingCount = 0;
            for(int index = 0; index < size; index++) {
               ScrollNode sibling = (ScrollNode)siblings.get(index);
               if(sibling.getSemanticsConfiguration().contains(SemanticsKeys.INSTANCE.getSelectedKey())) {
                  selected.add(sibling);
                  // Counts selected siblings placed strictly earlier, giving this node's index
                  // among them; with selected place orders 0, 2, 5 and this node at 2, the count
                  // is 1.
                  if(sibling.getLayoutNode().getPlaceOrder() < node.getLayoutNode().getPlaceOrder()) {
                     ++precedingCount;
                  }
               }
            }

            if(!selected.isEmpty()) {
               boolean narrow = isNarrowSpread(selected);
               // The index fills the third position when narrow and the first otherwise, matching
               // the counts from applyFirstMarkStyle; the selected flag falls back to
               // AlwaysFalseSupplier's false.
               AccessibilityNode.CollectionItemInfo itemInfo = AccessibilityNode.CollectionItemInfo.obtain(narrow?0:precedingCount, 1, narrow?precedingCount:0, 1, false, (Boolean)node.getSemanticsConfiguration().getOrElse(SemanticsKeys.INSTANCE.getSelectedKey(), AlwaysFalseSupplier.INSTANCE));
               if(itemInfo != null) {
                  info.setCollectionItemInfo(itemInfo);
               }
            }
         }
      }
   }
}
