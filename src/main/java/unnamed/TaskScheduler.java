/*
 * Keeps a tree of pointer-input nodes and routes pointer events through it. registerItems builds
 * or reuses a branch for a list of layout nodes under one key, and tryDispatch runs the dispatch,
 * main and release passes over that tree. While a dispatch is running, removals, resets and
 * cancels only set flags or queue nodes. tryDispatch replays that work once the passes finish, so
 * the tree is not changed mid-dispatch.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class TaskScheduler {
    public boolean hasPendingRemovals;
    /**
     * Set only while tryDispatch runs its main and release passes; the deferral checks in the
     * other methods read it.
     */
    public boolean isDispatching;
    public boolean pendingCancel;
    public boolean pendingReset;
    public final Coordinates owner;
    public final ArrayList2 pendingRemovals;
    public final PointerInputNodeList nodeList = new PointerInputNodeList();
    /**
     * Scratch map from each key to the nodes registered for it. It is filled only when
     * registerItems gets a true flag and is emptied at the end of every registerItems call.
     */
    public final LongObjectHashMap itemsByKey = new LongObjectHashMap(10);

    public TaskScheduler(Coordinates coordinates) {
        this.owner = coordinates;
        this.pendingRemovals = new ArrayList2(0, 1, null);
    }

    /**
     * Static entry used by the detach callback that registerItems attaches to each layout node.
     */
    public static final void dispatchRemove(TaskScheduler scheduler, Binder2.LayoutNode layoutNode) {
        scheduler.removeItem(layoutNode);
    }

    /**
     * Adds key j along the branch that matches the list. Existing children are reused while they
     * match, and new nodes are created from the first miss onward. For example, with list A, B, C
     * and an existing branch A then B, A and B get j added and a new C is placed under B.
     */
    public final void registerItems(final long j, List list, boolean z) {
        PointerInputNodeList parent = this.nodeList;
        int size = list.size();
        boolean searchExisting = true;
        for (int i = 0; i < size; i++) {
            final Binder2.LayoutNode layoutNode = (Binder2.LayoutNode) list.get(i);
            // Detached layout nodes are skipped and get no node in the tree.
            if (!layoutNode.isAttached()) {
                continue;
            }
            // Drops the node from the tracker once it is detached.
            class RemoveCallback extends a14 implements Density {
                public RemoveCallback() {
                    super(0);
                }

                public final void remove() {
                    TaskScheduler.dispatchRemove(TaskScheduler.this, layoutNode);
                }

                @Override
                public Object invoke() {
                    remove();
                    return ra8.a;
                }
            }
            // When the layout node detaches, its tracked node is removed, or queued for removal if
            // a dispatch is running.
            layoutNode.setOnDetach(new RemoveCallback());
            if (searchExisting) {
                BaseMessageDispatcher baseMessageDispatcherNodes = parent.getNodes();
                Object[] objArr2 = baseMessageDispatcherNodes.elements;
                int size2 = baseMessageDispatcherNodes.size();
                PointerNode pointerNode2 = null;
                for (int i6 = 0; i6 < size2; i6++) {
                    PointerNode candidate = (PointerNode) objArr2[i6];
                    if (Intrinsics.areEqual(candidate.getModifier(), layoutNode)) {
                        pointerNode2 = candidate;
                        break;
                    }
                }
                if (pointerNode2 != null) {
                    // The matching child is reset, then gets the key, and becomes the parent for
                    // the next list entry.
                    pointerNode2.reset();
                    pointerNode2.getIds().add(j);
                    if (z) {
                        LongObjectHashMap longObjectHashMap2 = this.itemsByKey;
                        Object arrayList2_2 = longObjectHashMap2.get(j);
                        if (arrayList2_2 == null) {
                            arrayList2_2 = new ArrayList2(0, 1, null);
                            longObjectHashMap2.insert(j, arrayList2_2);
                        }
                        ((ArrayList2) arrayList2_2).add(pointerNode2);
                    }
                    parent = pointerNode2;
                    continue;
                }
                // After the first miss no later entry can match, because everything below that
                // point is new, so the search stops.
                searchExisting = false;
            }
            PointerNode pointerNode = new PointerNode(layoutNode);
            pointerNode.getIds().add(j);
            if (z) {
                LongObjectHashMap longObjectHashMap3 = this.itemsByKey;
                Object arrayList2_3 = longObjectHashMap3.get(j);
                if (arrayList2_3 == null) {
                    arrayList2_3 = new ArrayList2(0, 1, null);
                    longObjectHashMap3.insert(j, arrayList2_3);
                }
                ((ArrayList2) arrayList2_3).add(pointerNode);
            }
            parent.getNodes().add(pointerNode);
            parent = pointerNode;
        }
        // Visits every filled slot of itemsByKey, where a metadata byte below 128 marks a full
        // slot, and passes each key with its node list to removeAllFor.
        if (z) {
            LongObjectHashMap longObjectHashMap = this.itemsByKey;
            long[] jArr = longObjectHashMap.keys;
            Object[] objArr = longObjectHashMap.values;
            long[] jArr2 = longObjectHashMap.metadata;
            int length = jArr2.length - 2;
            if (length >= 0) {
                int i2 = 0;
                while (true) {
                    long j2 = jArr2[i2];
                    if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                        int i3 = 8 - ((~(i2 - length)) >>> 31);
                        for (int i4 = 0; i4 < i3; i4++) {
                            if ((255 & j2) < 128) {
                                int i5 = (i2 << 3) + i4;
                                removeAllFor(jArr[i5], (ArrayList2) objArr[i5]);
                            }
                            j2 >>= 8;
                        }
                        if (i3 != 8) {
                            break;
                        }
                    }
                    if (i2 == length) {
                        break;
                    } else {
                        i2++;
                    }
                }
            }
        }
        // Cleared on every call, so keys never carry over between calls.
        this.itemsByKey.reset();
    }

    public final void flushDeferredDispatch() {
        if (this.isDispatching) {
            this.pendingCancel = true;
            return;
        }
        this.nodeList.dispatchCancel();
    }

    public final boolean tryDispatch(PointerEvent pointerEvent, boolean z) {
        // When the first pass reports false, nothing else runs and no flags are touched.
        if (!this.nodeList.dispatchPointerEvent(pointerEvent.getPointerId(), this.owner, pointerEvent, z)) {
            return false;
        }
        this.isDispatching = true;
        // Both results are stored before they are combined, so the release pass runs even when the
        // main pass returns true.
        boolean zDispatchMainEvent = this.nodeList.dispatchMainEvent(pointerEvent.getPointerId(), this.owner, pointerEvent, z);
        boolean zDispatchRelease = this.nodeList.dispatchRelease(pointerEvent);
        this.isDispatching = false;
        // Deferred work runs in a fixed order: removals first, then the reset, then the cancel.
        if (this.hasPendingRemovals) {
            this.hasPendingRemovals = false;
            int size = this.pendingRemovals.size();
            for (int i = 0; i < size; i++) {
                removeItem((Binder2.LayoutNode) this.pendingRemovals.get(i));
            }
            this.pendingRemovals.clear();
        }
        if (this.pendingReset) {
            this.pendingReset = false;
            flushPendingReset();
        }
        if (this.pendingCancel) {
            this.pendingCancel = false;
            flushDeferredDispatch();
        }
        return zDispatchMainEvent || zDispatchRelease;
    }

    public final void flushPendingReset() {
        // A reset also cancels, so a deferred reset later triggers the cancel as well.
        if (this.isDispatching) {
            this.pendingReset = true;
        } else {
            this.nodeList.reset();
            flushDeferredDispatch();
        }
    }

    public final void removeAllFor(long j, ArrayList2 arrayList2) {
        this.nodeList.dispatchTimeout(j, arrayList2);
    }

    public final void removeItem(Binder2.LayoutNode layoutNode) {
        // Queued during a dispatch; tryDispatch cleans these nodes up after the passes finish.
        if (this.isDispatching) {
            this.hasPendingRemovals = true;
            this.pendingRemovals.add(layoutNode);
        } else {
            this.nodeList.cleanupNodes(layoutNode);
        }
    }
}
