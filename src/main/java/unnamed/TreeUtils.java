/*
 * Starting from the node's root node, climbs through parents and their owners until a parent has
 * no owner, then returns the lookahead node of that node's layout.
 */
package unnamed;

public abstract class TreeUtils {
  public static final LookaheadNode findTail(LookaheadNode node) {
    TreeNode current = node.getRootNode();
    while (true) {
      TreeNode parent = current.getParent();
      TreeNode owner = null;
      if ((parent == null ? null : parent.getOwner()) == null) {
        break;
      }
      TreeNode nextParent = current.getParent();
      if (nextParent != null) {
        owner = nextParent.getOwner();
      }
      // An attached owner moves the walk to the parent itself; otherwise the walk jumps to the
      // parent's owner.
      if (owner.isAttached()) {
        current = current.getParent();
        continue;
      }
      TreeNode ownerParent = current.getParent();
      current = ownerParent.getOwner();
    }
    LookaheadNode result = current.getLayout().getLookaheadNode();
    return result;
  }
}
