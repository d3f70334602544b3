/*
 * Searches the modifier-node tree for KeyedModifierNode entries, either upward from a node or down
 * through its descendants. Each ancestor walk starts at the node's parent in its own chain,
 * follows getParent() to the head of that chain, then climbs to the parent FocusModifier and
 * restarts from its coordinator's first node, stopping once no FocusModifier is left. Inside every
 * node carrying the kind bit, delegates are explored depth-first with a NodeVector stack made only
 * when needed. Levels and nodes whose masks lack the bit are passed over without looking inside.
 * The find methods return the first match; the visitor methods let the caller stop early.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public abstract class NodeWalker {

    /**
     * Returns the nearest KeyedModifierNode above baseElement whose key equals key under
     * Intrinsics.areEqual, so a null key matches a null key, or null when every level is used up.
     * The class of the match is not compared.
     */
    public static final KeyedModifierNode findAncestorByKey(BasePlayerCallback baseElement, Object key) {
        Binder2.LayoutNode findNewInitPosParenMainNode;
        NodeVector nodeStack;
        // Every mask test below ANDs with this value; a zero result means no node of this kind is
        // in that node or level.
        int forNodeKind = DialogArgs.forNodeKind(262144);
        // Read once per call, so the walk uses the same setting from start to finish.
        boolean descendIntoKeyedNodes = NodeTraversalConfig.descendIntoKeyedNodes;
        // An unattached node is reported through Preconditions.fail with the message shared by all
        // the ancestor walks here.
        if (!baseElement.getNode().isAttached()) {
            Preconditions.fail("visitAncestors called on an unattached node");
        }
        // Beginning at the parent keeps the element's own node from ever being a candidate.
        Binder2.LayoutNode findNewInitPosParenMainNode2 = baseElement.getNode().getParent();
        FocusModifier fetchMainBoardLayoutNode = DialogFactory.findFocusModifier(baseElement);
        while (fetchMainBoardLayoutNode != null) {
            // A level whose aggregate child mask lacks the kind bit has its chain skipped, yet the
            // climb still goes on to the level above.
            if ((fetchMainBoardLayoutNode.getCoordinator().getLayoutNode().getAggregateChildMask() & forNodeKind) != 0) {
                while (findNewInitPosParenMainNode2 != null) {
                    // A chain node without the kind bit is stepped past without opening its
                    // delegates.
                    if ((findNewInitPosParenMainNode2.getKindMask() & forNodeKind) != 0) {
                        Binder2.LayoutNode layoutNode = findNewInitPosParenMainNode2;
                        nodeStack = null;
                        // Depth-first pass over one chain node and its delegates: layoutNode is
                        // the node in hand and nodeStack holds the ones still pending, created
                        // only when some delegating node has two or more matching children.
                        while (layoutNode != null) {
                            if (!(layoutNode instanceof KeyedModifierNode) || !Intrinsics.areEqual(key, ((KeyedModifierNode) layoutNode).getKey())) {
                                // a keyed node that does not match only has its delegates visited when the flag is set
                                if ((descendIntoKeyedNodes || !(layoutNode instanceof KeyedModifierNode)) && (layoutNode.getKindMask() & forNodeKind) != 0 && (layoutNode instanceof DelegatingNode)) {
                                    // Matching children are counted as they are found. With
                                    // matches A, B and C: A simply becomes layoutNode; at B both A
                                    // and B are pushed and layoutNode is cleared; C is pushed too.
                                    // The stack is then [A, B, C] and the pop takes C first, so
                                    // later delegates are visited before earlier ones.
                                    int i = 0;
                                    for (Binder2.LayoutNode child = ((DelegatingNode) layoutNode).getChildHead(); child != null; child = child.getChild()) {
                                        if ((child.getKindMask() & forNodeKind) != 0) {
                                            i++;
                                            if (i == 1) {
                                                layoutNode = child;
                                            } else {
                                                if (nodeStack == null) {
                                                    // Starts from a 16-slot array holding zero entries.
                                                    nodeStack = new NodeVector(new Binder2.LayoutNode[16], 0);
                                                }
                                                // layoutNode is non-null here only just after the
                                                // first match, so the first child is pushed exactly
                                                // once before being cleared.
                                                if (layoutNode != null) {
                                                    nodeStack.add(layoutNode);
                                                    layoutNode = null;
                                                }
                                                nodeStack.add(child);
                                            }
                                        }
                                    }
                                    // Exactly one match continues straight into that child without
                                    // touching the stack; zero or several fall through to the pop.
                                    if (i == 1) {
                                        continue;
                                    }
                                }
                                // The next pending node, latest pushed first; the pass over this
                                // chain node ends when this yields null.
                                layoutNode = DialogFactory.popLast(nodeStack);
                            } else {
                                // The first hit is returned at once, so a nearer chain node or a
                                // later-pushed delegate wins over anything found after it.
                                return (KeyedModifierNode) layoutNode;
                            }
                        }
                    }
                    // One step up the chain; the head's getParent() gives null and ends this inner
                    // loop.
                    findNewInitPosParenMainNode2 = findNewInitPosParenMainNode2.getParent();
                }
            }
            // Climbs to the next FocusModifier and restarts from its coordinator's first node; a
            // null parent also nulls the start and ends the outer loop.
            fetchMainBoardLayoutNode = fetchMainBoardLayoutNode.getParent();
            if (fetchMainBoardLayoutNode == null) {
                findNewInitPosParenMainNode = null;
                findNewInitPosParenMainNode2 = findNewInitPosParenMainNode;
            } else {
                NodeCoordinator coordinator = fetchMainBoardLayoutNode.getCoordinator();
                if (coordinator == null) {
                    findNewInitPosParenMainNode = null;
                    findNewInitPosParenMainNode2 = findNewInitPosParenMainNode;
                } else {
                    findNewInitPosParenMainNode2 = coordinator.getFirstNode();
                }
            }
        }
        // Reached only after every level was searched without a match.
        return null;
    }

    /**
     * Like findAncestorByKey, but the key is taken from keyedModifierNode itself and a hit must
     * also pass ClassUtils.isSameClass against it. The search still begins above the argument's
     * own node.
     */
    public static final KeyedModifierNode findNearestMatchingAncestor(KeyedModifierNode keyedModifierNode) {
        NodeVector nodeStack;
        int forNodeKind = DialogArgs.forNodeKind(262144);
        boolean descendIntoKeyedNodes = NodeTraversalConfig.descendIntoKeyedNodes;
        if (!keyedModifierNode.getNode().isAttached()) {
            Preconditions.fail("visitAncestors called on an unattached node");
        }
        Binder2.LayoutNode findNewInitPosParenMainNode = keyedModifierNode.getNode().getParent();
        FocusModifier fetchMainBoardLayoutNode = DialogFactory.findFocusModifier(keyedModifierNode);
        Binder2.LayoutNode findNewInitPosParenMainNode2 = findNewInitPosParenMainNode;
        while (fetchMainBoardLayoutNode != null) {
            if ((fetchMainBoardLayoutNode.getCoordinator().getLayoutNode().getAggregateChildMask() & forNodeKind) != 0) {
                while (findNewInitPosParenMainNode2 != null) {
                    if ((findNewInitPosParenMainNode2.getKindMask() & forNodeKind) != 0) {
                        Binder2.LayoutNode layoutNode = findNewInitPosParenMainNode2;
                        nodeStack = null;
                        while (layoutNode != null) {
                            KeyedModifierNode keyedModifierNode2;
                            // Three tests in order: the node is keyed, its key equals the
                            // argument's, and its class matches; failing any one moves on to the
                            // delegate check.
                            if ((layoutNode instanceof KeyedModifierNode) && Intrinsics.areEqual(keyedModifierNode.getKey(), (keyedModifierNode2 = (KeyedModifierNode) layoutNode).getKey()) && ClassUtils.isSameClass(keyedModifierNode, keyedModifierNode2)) {
                                return keyedModifierNode2;
                            }
                            // a keyed node that does not match only has its delegates visited when the flag is set
                            if ((descendIntoKeyedNodes || !(layoutNode instanceof KeyedModifierNode)) && (layoutNode.getKindMask() & forNodeKind) != 0 && (layoutNode instanceof DelegatingNode)) {
                                Binder2.LayoutNode child = ((DelegatingNode) layoutNode).getChildHead();
                                int i = 0;
                                for (; child != null; child = child.getChild()) {
                                    if ((child.getKindMask() & forNodeKind) != 0) {
                                        i++;
                                        if (i == 1) {
                                            layoutNode = child;
                                        } else {
                                            if (nodeStack == null) {
                                                nodeStack = new NodeVector(new Binder2.LayoutNode[16], 0);
                                            }
                                            if (layoutNode != null) {
                                                nodeStack.add(layoutNode);
                                                layoutNode = null;
                                            }
                                            nodeStack.add(child);
                                        }
                                    }
                                }
                                if (i == 1) {
                                    continue;
                                }
                            }
                            layoutNode = DialogFactory.popLast(nodeStack);
                        }
                    }
                    findNewInitPosParenMainNode2 = findNewInitPosParenMainNode2.getParent();
                }
            }
            // After a level is exhausted the climb follows the FocusModifier chain, so levels are
            // searched nearest first.
            fetchMainBoardLayoutNode = fetchMainBoardLayoutNode.getParent();
            if (fetchMainBoardLayoutNode == null) {
                findNewInitPosParenMainNode = null;
                findNewInitPosParenMainNode2 = findNewInitPosParenMainNode;
            } else {
                NodeCoordinator coordinator = fetchMainBoardLayoutNode.getCoordinator();
                if (coordinator == null) {
                    findNewInitPosParenMainNode = null;
                    findNewInitPosParenMainNode2 = findNewInitPosParenMainNode;
                } else {
                    findNewInitPosParenMainNode2 = coordinator.getFirstNode();
                }
            }
        }
        return null;
    }

    /**
     * Calls visitor on each ancestor KeyedModifierNode whose key equals key, in walk order, until
     * it returns false. Its result is cast to Boolean and unboxed, so it must return a non-null
     * Boolean; anything else fails the cast or the unboxing.
     */
    public static final void forEachAncestor(BasePlayerCallback baseElement, Object key, Function1 visitor) {
        Binder2.LayoutNode findNewInitPosParenMainNode;
        NodeVector nodeStack;
        int forNodeKind = DialogArgs.forNodeKind(262144);
        if (!baseElement.getNode().isAttached()) {
            Preconditions.fail("visitAncestors called on an unattached node");
        }
        Binder2.LayoutNode layoutNode = baseElement.getNode().getParent();
        FocusModifier focusModifier = DialogFactory.findFocusModifier(baseElement);
        Binder2.LayoutNode findNewInitPosParenMainNode2 = layoutNode;
        while (focusModifier != null) {
            if ((focusModifier.getCoordinator().getLayoutNode().getAggregateChildMask() & forNodeKind) != 0) {
                while (findNewInitPosParenMainNode2 != null) {
                    if ((findNewInitPosParenMainNode2.getKindMask() & forNodeKind) != 0) {
                        Binder2.LayoutNode layoutNode2 = findNewInitPosParenMainNode2;
                        nodeStack = null;
                        while (layoutNode2 != null) {
                            // z says whether this node's delegates may be opened; every
                            // KeyedModifierNode clears it, matched or not, and
                            // descendIntoKeyedNodes is never consulted in this walk.
                            boolean z = true;
                            if (layoutNode2 instanceof KeyedModifierNode) {
                                KeyedModifierNode keyedModifierNode = (KeyedModifierNode) layoutNode2;
                                // the visitor stops the walk by returning false
                                if (Intrinsics.areEqual(key, keyedModifierNode.getKey()) && !((Boolean) visitor.invoke(keyedModifierNode)).booleanValue()) {
                                    return;
                                }
                                z = false;
                            }
                            // Only non-keyed delegating nodes with the kind bit get their children
                            // scanned.
                            if (z && (layoutNode2.getKindMask() & forNodeKind) != 0 && (layoutNode2 instanceof DelegatingNode)) {
                                int i = 0;
                                for (Binder2.LayoutNode child = ((DelegatingNode) layoutNode2).getChildHead(); child != null; child = child.getChild()) {
                                    if ((child.getKindMask() & forNodeKind) != 0) {
                                        i++;
                                        if (i == 1) {
                                            layoutNode2 = child;
                                        } else {
                                            if (nodeStack == null) {
                                                nodeStack = new NodeVector(new Binder2.LayoutNode[16], 0);
                                            }
                                            if (layoutNode2 != null) {
                                                nodeStack.add(layoutNode2);
                                                layoutNode2 = null;
                                            }
                                            nodeStack.add(child);
                                        }
                                    }
                                }
                                if (i == 1) {
                                    continue;
                                }
                            }
                            // Keyed nodes land here directly, so the walk resumes with the next
                            // pending delegate.
                            layoutNode2 = DialogFactory.popLast(nodeStack);
                        }
                    }
                    findNewInitPosParenMainNode2 = findNewInitPosParenMainNode2.getParent();
                }
            }
            focusModifier = focusModifier.getParent();
            if (focusModifier == null) {
                findNewInitPosParenMainNode = null;
                findNewInitPosParenMainNode2 = findNewInitPosParenMainNode;
            } else {
                NodeCoordinator coordinator = focusModifier.getCoordinator();
                if (coordinator == null) {
                    findNewInitPosParenMainNode = null;
                    findNewInitPosParenMainNode2 = findNewInitPosParenMainNode;
                } else {
                    findNewInitPosParenMainNode2 = coordinator.getFirstNode();
                }
            }
        }
    }

    /**
     * Visitor form of findNearestMatchingAncestor: each ancestor with the argument's key and class
     * goes to visitor until it returns false. As in forEachAncestor, keyed nodes are never opened,
     * and the visitor must return a non-null Boolean.
     */
    public static final void forEachAncestorOfNode(KeyedModifierNode keyedModifierNode, Function1 visitor) {
        Binder2.LayoutNode findNewInitPosParenMainNode;
        NodeVector nodeStack;
        int forNodeKind = DialogArgs.forNodeKind(262144);
        if (!keyedModifierNode.getNode().isAttached()) {
            Preconditions.fail("visitAncestors called on an unattached node");
        }
        Binder2.LayoutNode layoutNode = keyedModifierNode.getNode().getParent();
        FocusModifier focusModifier = DialogFactory.findFocusModifier(keyedModifierNode);
        Binder2.LayoutNode findNewInitPosParenMainNode2 = layoutNode;
        while (focusModifier != null) {
            if ((focusModifier.getCoordinator().getLayoutNode().getAggregateChildMask() & forNodeKind) != 0) {
                while (findNewInitPosParenMainNode2 != null) {
                    if ((findNewInitPosParenMainNode2.getKindMask() & forNodeKind) != 0) {
                        Binder2.LayoutNode layoutNode2 = findNewInitPosParenMainNode2;
                        nodeStack = null;
                        while (layoutNode2 != null) {
                            boolean z = true;
                            if (layoutNode2 instanceof KeyedModifierNode) {
                                KeyedModifierNode keyedModifierNode2 = (KeyedModifierNode) layoutNode2;
                                // the visitor stops the walk by returning false
                                if (Intrinsics.areEqual(keyedModifierNode.getKey(), keyedModifierNode2.getKey()) && ClassUtils.isSameClass(keyedModifierNode, keyedModifierNode2) && !((Boolean) visitor.invoke(keyedModifierNode2)).booleanValue()) {
                                    return;
                                }
                                // Clearing z for every keyed node, whether or not it passed the
                                // tests, keeps its delegates from being searched.
                                z = false;
                            }
                            if (z && (layoutNode2.getKindMask() & forNodeKind) != 0 && (layoutNode2 instanceof DelegatingNode)) {
                                int i = 0;
                                for (Binder2.LayoutNode child = ((DelegatingNode) layoutNode2).getChildHead(); child != null; child = child.getChild()) {
                                    if ((child.getKindMask() & forNodeKind) != 0) {
                                        i++;
                                        if (i == 1) {
                                            layoutNode2 = child;
                                        } else {
                                            if (nodeStack == null) {
                                                nodeStack = new NodeVector(new Binder2.LayoutNode[16], 0);
                                            }
                                            if (layoutNode2 != null) {
                                                nodeStack.add(layoutNode2);
                                                layoutNode2 = null;
                                            }
                                            nodeStack.add(child);
                                        }
                                    }
                                }
                                if (i == 1) {
                                    continue;
                                }
                            }
                            layoutNode2 = DialogFactory.popLast(nodeStack);
                        }
                    }
                    findNewInitPosParenMainNode2 = findNewInitPosParenMainNode2.getParent();
                }
            }
            // Moves up a level only after the whole chain at this level has been walked.
            focusModifier = focusModifier.getParent();
            if (focusModifier == null) {
                findNewInitPosParenMainNode = null;
                findNewInitPosParenMainNode2 = findNewInitPosParenMainNode;
            } else {
                NodeCoordinator coordinator = focusModifier.getCoordinator();
                if (coordinator == null) {
                    findNewInitPosParenMainNode = null;
                    findNewInitPosParenMainNode2 = findNewInitPosParenMainNode;
                } else {
                    findNewInitPosParenMainNode2 = coordinator.getFirstNode();
                }
            }
        }
    }

    /**
     * Visits KeyedModifierNode entries below keyedModifierNode with its key and class, letting the
     * visitor's TraversalResult choose to go on, skip or stop. It moves downward: an outer stack
     * of entries, a getChild() chain walked from each popped entry, and the same delegate pass
     * inside each node of that chain. The visitor's result is cast to TraversalResult.
     */
    public static final void forEachSubtreeNode(KeyedModifierNode keyedModifierNode, Function1 visitor) {
        Binder2.LayoutNode layoutNode;
        NodeVector nodeStack;
        int forNodeKind = DialogArgs.forNodeKind(262144);
        if (!keyedModifierNode.getNode().isAttached()) {
            Preconditions.fail("visitSubtreeIf called on an unattached node");
        }
        // Always created, unlike the delegate stack, because it drives the whole walk.
        NodeVector nodeStack2 = new NodeVector(new Binder2.LayoutNode[16], 0);
        // When the node has a child in its chain the walk starts there; otherwise the stack is
        // seeded by DialogFactory.pushChildren from the node itself.
        Binder2.LayoutNode child = keyedModifierNode.getNode().getChild();
        if (child == null) {
            DialogFactory.pushChildren(nodeStack2, keyedModifierNode.getNode(), false);
        } else {
            nodeStack2.add(child);
        }
        subtreeLoop:
        while (nodeStack2.getSize() != 0) {
            // Taken from the end, so the entry pushed most recently is handled first.
            Binder2.LayoutNode layoutNode2 = (Binder2.LayoutNode) nodeStack2.removeAt(nodeStack2.getSize() - 1);
            // An entry whose aggregate mask lacks the kind bit is not walked, yet its children are
            // still pushed at the bottom of the loop.
            if ((layoutNode2.getAggregateChildMask() & forNodeKind) != 0) {
                child = layoutNode2;
                // Walks down the chain and also stops at the first detached node.
                while (child != null && child.isAttached()) {
                    if ((child.getKindMask() & forNodeKind) != 0) {
                        layoutNode = child;
                        nodeStack = null;
                        while (layoutNode != null) {
                            if (layoutNode instanceof KeyedModifierNode) {
                                KeyedModifierNode keyedModifierNode2 = (KeyedModifierNode) layoutNode;
                                TraversalResult traversalResult2;
                                // A keyed node whose key or class differs counts as
                                // ContinueTraversal.
                                if (Intrinsics.areEqual(keyedModifierNode.getKey(), keyedModifierNode2.getKey()) && ClassUtils.isSameClass(keyedModifierNode, keyedModifierNode2)) {
                                    traversalResult2 = (TraversalResult) visitor.invoke(keyedModifierNode2);
                                } else {
                                    traversalResult2 = TraversalResult.ContinueTraversal;
                                }
                                // CancelTraversal returns at once, leaving everything still
                                // stacked unvisited.
                                if (traversalResult2 == TraversalResult.CancelTraversal) {
                                    return;
                                }
                                // Jumps to the next popped entry: the rest of this entry's chain
                                // and its pending delegates are dropped, and its children are
                                // never pushed.
                                if (traversalResult2 == TraversalResult.SkipSubtreeAndContinueTraversal) {
                                    continue subtreeLoop;
                                }
                            } else if ((layoutNode.getKindMask() & forNodeKind) != 0 && (layoutNode instanceof DelegatingNode)) {
                                int i = 0;
                                for (Binder2.LayoutNode child2 = ((DelegatingNode) layoutNode).getChildHead(); child2 != null; child2 = child2.getChild()) {
                                    if ((child2.getKindMask() & forNodeKind) != 0) {
                                        i++;
                                        if (i == 1) {
                                            layoutNode = child2;
                                        } else {
                                            if (nodeStack == null) {
                                                nodeStack = new NodeVector(new Binder2.LayoutNode[16], 0);
                                            }
                                            if (layoutNode != null) {
                                                nodeStack.add(layoutNode);
                                                layoutNode = null;
                                            }
                                            nodeStack.add(child2);
                                        }
                                    }
                                }
                                if (i == 1) {
                                    continue;
                                }
                            }
                            // ContinueTraversal on a keyed node also arrives here, resuming with
                            // the next pending delegate.
                            layoutNode = DialogFactory.popLast(nodeStack);
                        }
                    }
                    child = child.getChild();
                }
            }
            // Children are pushed only after the entry's chain is done, so descendants are reached
            // on later pops.
            DialogFactory.pushChildren(nodeStack2, layoutNode2, false);
        }
    }
}
