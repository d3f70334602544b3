/*
 * Helpers over SpanNode trees. traverse flattens a node into its leaves using an explicit stack
 * instead of recursion, compareSpecificity scores how closely two leaves match, and attach hands a
 * container to a NodeSink.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public abstract class SpanTraversalKt {
    public static final void attach(NodeSink nodeSink, SpanNode.Container newContainer) {
        attachNode(nodeSink, newContainer);
    }

    /**
     * Scoring: 2 for equal leaves, 1 when Ancestry.areObjectsOfSameType reports the same type,
     * otherwise 0.
     */
    public static final int compareSpecificity(SpanNode.Leaf a, SpanNode.Leaf b) {
        if (Intrinsics.areEqual(a, b)) {
            return 2;
        }
        return Ancestry.areObjectsOfSameType(a, b) ? 1 : 0;
    }

    public static final NodeStack traverse(SpanNode traverseStack, NodeStack toVisit, NodeStack result) {
        return traverseStack(traverseStack, toVisit, result);
    }

    /**
     * Both stacks are owned by the caller and mutated. node is pushed onto toVisit, which is empty
     * when the loop ends, and leaves are appended to result, which is also the return value.
     */
    public static final NodeStack traverseStack(SpanNode node, NodeStack toVisit, final NodeStack result) {
        toVisit.add(node);
        // Collects every leaf reached through a node that is neither combined nor a leaf itself
        final class LeafCollector extends Lambda implements Function1 {
            public LeafCollector() {
                super(1);
            }

            public final Boolean visitLeaf(SpanNode.Leaf leaf) {
                result.add(leaf);
                return Boolean.TRUE;
            }

            @Override // unnamed.Function1
            public Object invoke(Object obj) {
                return visitLeaf((SpanNode.Leaf) obj);
            }
        }
        LeafCollector leafCollector = null;
        while (toVisit.getSize() != 0) {
            // Popping from the end makes toVisit a last-in, first-out stack.
            SpanNode current = (SpanNode) toVisit.removeAt(toVisit.getSize() - 1);
            if (current instanceof ForwardingNode) {
                ForwardingNode forwardingNode = (ForwardingNode) current;
                // second is pushed before first so that first is popped next and the leaf order is
                // first, then second. For example, a ForwardingNode over leaves A and B adds A,
                // then B, to result.
                toVisit.add(forwardingNode.getSecond());
                toVisit.add(forwardingNode.getFirst());
            } else if (current instanceof SpanNode.Leaf) {
                result.add(current);
            } else {
                // The collector is created at most once per call, on the first node that is
                // neither forwarding nor a leaf, and is then reused.
                if (leafCollector == null) {
                    leafCollector = new LeafCollector();
                }
                // visitLeaf appends each leaf it is given to result and returns TRUE for every
                // one.
                current.all(leafCollector);
            }
        }
        return result;
    }

    public static final void attachNode(NodeSink nodeSink, SpanNode.Container container) {
        nodeSink.attach(container);
    }
}
