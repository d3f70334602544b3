/*
 * Orders focus nodes for sorting: focusable nodes come before non-focusable ones, and two
 * focusable nodes are ordered by the getOrder values where their root-first FocusModifier ancestor
 * chains first differ.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;

public final class FocusOrderComparator implements Comparator {

    public static final FocusOrderComparator INSTANCE = new FocusOrderComparator();

    @Override
    public int compare(Object first, Object second) {
        return compareFocusNodes((FocusableNode) first, (FocusableNode) second);
    }

    public int compareFocusNodes(FocusableNode first, FocusableNode second) {
        if (FocusNodes.isFocusable(first)) {
            if (FocusNodes.isFocusable(second)) {
                FocusModifier a = DialogFactory.getFocusModifier(first);
                FocusModifier b = DialogFactory.getFocusModifier(second);
                if (Intrinsics.areEqual(a, b)) {
                    return 0;
                }
                ModifierStack aStack = buildAncestry(a);
                ModifierStack bStack = buildAncestry(b);
                // Index of the last position both chains have, so the walk below never reads past
                // the shorter chain.
                int lastCommonAncestor = Math.min(aStack.size() - 1, bStack.size() - 1);
                if (lastCommonAncestor >= 0) {
                    int i = 0;
                    while (true) {
                        // Trace: chains [R, X, A] and [R, Y, B] match at index 0 and differ at 1,
                        // so the result compares X.getOrder with Y.getOrder.
                        if (!Intrinsics.areEqual(aStack.elements[i], bStack.elements[i])) {
                            int aIndex = ((FocusModifier) aStack.elements[i]).getOrder();
                            int bIndex = ((FocusModifier) bStack.elements[i]).getOrder();
                            return Intrinsics.compare(aIndex, bIndex);
                        } else {
                            if (i == lastCommonAncestor) {
                                break;
                            } else {
                                i++;
                            }
                        }
                    }
                }
                // Reached when one chain is a prefix of the other, i.e. one modifier is an
                // ancestor of the other, or when either chain is empty.
                Guards.fail("Could not find a common ancestor between the two FocusModifiers.");
                return 0;
            }
            return -1;
        }
        return FocusNodes.isFocusable(second) ? 1 : 0;
    }

    public final ModifierStack buildAncestry(FocusModifier modifier) {
        ModifierStack stack;
        stack = new ModifierStack(new FocusModifier[16], 0);
        FocusModifier it = modifier;
        while (it != null) {
            // Inserting at index 0 while climbing parents leaves the root first and the modifier
            // itself last.
            stack.add(0, it);
            it = it.getParent();
        }
        return stack;
    }
}
