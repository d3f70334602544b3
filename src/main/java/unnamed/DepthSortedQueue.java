/*
 * Gathers attached hierarchy nodes, and sort() orders them deepest first, copies them into a
 * reusable scratch array, empties the list, then walks the copy from its shallow end. For each
 * node still flagged as queued, clearRecursively dispatches its callbacks, clears the flag and
 * descends through its children, so a queued descendant already reached from a queued ancestor is
 * skipped when its own turn comes. Nodes must be queued with add or reset before sort runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Comparator;

public final class DepthSortedQueue {
    public static final Companion companion = new Companion(null);
    public static final int $stable;
    public final ModifierStack nodes;
    public HierarchyNode[] scratch;

    static {
        $stable = 8;
    }

    public DepthSortedQueue() {
        super();
        this.nodes = new ModifierStack(new HierarchyNode[16], 0);
    }

    /**
     * Nodes whose attach count is zero are ignored; a node added twice is handled once by sort,
     * because the first pass clears its flag.
     */
    public final void add(HierarchyNode node) {
        if(node.getAttachCount() > 0) {
            this.nodes.add(node);
            node.setQueued(true);
        }
    }

    public final void clearRecursively(HierarchyNode node) {
        if(node.getAttachCount() > 0) {
            node.dispatchCallbacks();
            node.setQueued(false);
            ModifierStack children = node.getChildren();
            Object[] content = children.content;
            int size = children.getSize();
            for(int i = 0; i < size; ++i) {
                this.clearRecursively(((HierarchyNode)content[i]));
            }
        }
    }

    public final boolean isNotEmpty() {
        return this.nodes.getSize() != 0;
    }

    public final void remove(HierarchyNode node) {
        this.nodes.remove(node);
    }

    /**
     * Drops every queued node and leaves only this one; with a zero attach count the list is left
     * unchanged.
     */
    public final void reset(HierarchyNode node) {
        if(node.getAttachCount() > 0) {
            this.nodes.clear();
            this.nodes.add(node);
            node.setQueued(true);
        }
    }

    public final void sort() {
        this.nodes.sortWith(Companion.DepthComparator.INSTANCE);
        int size = this.nodes.getSize();
        HierarchyNode[] cache = this.scratch;
        if(cache == null || cache.length < size) {
            cache = new HierarchyNode[Math.max(16, this.nodes.getSize())];
        }
        // The field is emptied while the copy is in use, so a sort started from inside a callback
        // allocates its own array instead of overwriting this one.
        this.scratch = null;
        for(int i = 0; i < size; ++i) {
            ((Object[])cache)[i] = this.nodes.content[i];
        }
        // The list is emptied before any callback runs, so nodes queued by callbacks stay for the
        // next sort.
        this.nodes.clear();
        // Walk the sorted copy from the end, shallowest nodes first.
        for(int i = size - 1; -1 < i; --i) {
            HierarchyNode node = cache[i];
            if(node.isQueued()) {
                this.clearRecursively(node);
            }
            // Clearing the slot keeps the scratch array from holding nodes between sorts.
            cache[i] = null;
        }
        this.scratch = cache;
    }

    public static final class Companion {
        public static final class DepthComparator implements Comparator {
            public static final DepthComparator INSTANCE = new DepthComparator();

            // Deeper nodes come first; equal depths are ordered by hash code.
            public int compareNodes(HierarchyNode first, HierarchyNode second) {
                // Arguments are swapped for descending order: depths 3 and 1 give compare(1, 3) =
                // -1, so the depth-3 node sorts first.
                int depthDiff = Intrinsics.compare(second.getDepth(), first.getDepth());
                return depthDiff == 0 ? Intrinsics.compare(first.hashCode(), second.hashCode()) : depthDiff;
            }

            @Override
            public int compare(Object first, Object second) {
                return this.compareNodes(((HierarchyNode)first), ((HierarchyNode)second));
            }
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
