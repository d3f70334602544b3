/*
 * Holds the focus requester nodes registered for one requester and lets a request search their
 * subtrees for a node that accepts focus. Cancel, Default and Redirect are shared instances made
 * in the static block and compared by identity; searchChildren refuses Cancel and Default. The
 * search walks each registered node's descendants depth first with explicit stacks, follows
 * delegating nodes into their matching delegates, and reports whether any FocusableNode accepted
 * the request.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FocusRequester {
    /**
     * Identity sentinels; searchChildren fails on Cancel and Default but not on Redirect.
     */
    public static final FocusRequester Cancel;
    public static final Companion Companion;
    public static final FocusRequester Default;
    public static final FocusRequester Redirect;
    /**
     * Registered requester nodes, initial capacity 16; an empty stack makes searchChildren print a
     * warning and return false.
     */
    public final ModifierStack<FocusRequesterNode> children;

    public static final FocusRequester getCancel() {
        return Cancel;
    }

    public static final FocusRequester getDefault() {
        return Default;
    }

    public static final FocusRequester getRedirect() {
        return Redirect;
    }

    /**
     * Default-argument bridge: when bit 1 of mask is set the given direction is replaced by
     * FocusDirection.b.b(); handler is not used.
     */
    public static boolean searchChildren$default(FocusRequester focusRequester, int focusDirection, int mask, Object handler) {
        if ((mask & 1) != 0) {
            focusDirection = FocusDirection.b.b();
        }
        return focusRequester.searchChildren(focusDirection);
    }

    public final ModifierStack<FocusRequesterNode> getChildren() {
        return this.children;
    }

    /**
     * Returns true if a request succeeded under at least one registered node; each node's search
     * stops at its first success, but later registered nodes are still searched.
     */
    public final boolean searchChildren(int focusDirection) {
        Companion companion = Companion;
        if (this != companion.getCancel()) {
            if (this != companion.getDefault()) {
                if (getChildren().size() == 0) {
                    System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
                    return false;
                }
                ModifierStack<FocusRequesterNode> modifierStack = getChildren();
                Object[] objArr = modifierStack.content;
                int size = modifierStack.size();
                boolean z = false;
                for (int i = 0; i < size; i++) {
                    FocusRequesterNode requesterNode = (FocusRequesterNode) objArr[i];
                    // typeKind is the mask tested against X() and d0() below.
                    int typeKind = DialogArgs.kind(1024);
                    // Each registered node must be attached, or StateChecks.fail is called before
                    // its children are read.
                    if (!requesterNode.getNode().i0()) {
                        StateChecks.fail("visitChildren called on an unattached node");
                    }
                    ModifierStack modifierStack2 = new ModifierStack(new Binder2.LayoutNode[16], 0);
                    // The search starts from Y() of the node when present, otherwise from the
                    // node's children pushed by DialogFactory.
                    Binder2.LayoutNode child = requesterNode.getNode().Y();
                    if (child == null) {
                        DialogFactory.addChildren(modifierStack2, requesterNode.getNode(), false);
                    } else {
                        modifierStack2.add(child);
                    }
                    // Depth-first search of the child nodes for a focusable node
                    search:
                    while (modifierStack2.size() != 0) {
                        Binder2.LayoutNode layoutNode = (Binder2.LayoutNode) modifierStack2.removeAt(modifierStack2.size() - 1);
                        // When X() shares no bit with typeKind, this node is passed over and its
                        // children are pushed instead.
                        if ((layoutNode.X() & typeKind) == 0) {
                            DialogFactory.addChildren(modifierStack2, layoutNode, false);
                            continue;
                        }
                        // Walks the Y() chain and acts on the first node whose d0() matches; the
                        // break after it ends this chain, so nodes further along it and their
                        // children are not visited.
                        for (; layoutNode != null; layoutNode = layoutNode.Y()) {
                            if ((layoutNode.d0() & typeKind) != 0) {
                                ModifierStack modifierStack3 = null;
                                while (layoutNode != null) {
                                    if (layoutNode instanceof FocusableNode) {
                                        // A successful request sets the result and leaves this
                                        // registered node's search; a refusal moves on to the next
                                        // node from modifierStack3.
                                        if (((FocusableNode) layoutNode).requestFocus(focusDirection)) {
                                            z = true;
                                            break search;
                                        }
                                    } else if ((layoutNode.d0() & typeKind) != 0 && layoutNode instanceof NodeDelegator) {
                                        // One matching delegate is examined next in place of this
                                        // node; with two or more, all go onto modifierStack3, e.g.
                                        // with A and B matching, A is held first, then on B both A
                                        // and B are pushed and layoutNode is cleared.
                                        Binder2.LayoutNode delegate = ((NodeDelegator) layoutNode).firstDelegate();
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.Y()) {
                                            if ((delegate.d0() & typeKind) != 0) {
                                                if (++count == 1) {
                                                    layoutNode = delegate;
                                                } else {
                                                    if (modifierStack3 == null) {
                                                        modifierStack3 = new ModifierStack(new Binder2.LayoutNode[16], 0);
                                                    }
                                                    if (layoutNode != null) {
                                                        modifierStack3.add(layoutNode);
                                                        layoutNode = null;
                                                    }
                                                    modifierStack3.add(delegate);
                                                }
                                            }
                                        }
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    // Continues with the node DialogFactory.pop gives from
                                    // modifierStack3.
                                    layoutNode = DialogFactory.pop(modifierStack3);
                                }
                                break;
                            }
                        }
                    }
                }
                return z;
            } else {
                // Cancel and Default cannot run a search; Guards.fail is called and false returned
                // if it returns.
                Guards.fail("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
                return false;
            }
        } else {
            Guards.fail("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return false;
        }
    }

    public FocusRequester() {
        this.children = new ModifierStack<>(new FocusRequesterNode[16], 0);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final FocusRequester getCancel() {
            return FocusRequester.getCancel();
        }

        public final FocusRequester getDefault() {
            return FocusRequester.getDefault();
        }

        public final FocusRequester getRedirect() {
            return FocusRequester.getRedirect();
        }

        public Companion() {
        }
    }

    static {
        // The companion is created before the three sentinels, each a separate FocusRequester with
        // its own empty children.
        Companion companion = new Companion(null);
        Companion = companion;
        Cancel = new FocusRequester();
        Default = new FocusRequester();
        Redirect = new FocusRequester();
    }
}
