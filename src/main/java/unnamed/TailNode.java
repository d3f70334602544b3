/*
 * Depth-zero NodeTree node whose activate and deactivate calls only toggle a flag that isActive
 * reports; it prints as "<tail>".
 */
package unnamed;

public final class TailNode extends NodeTree.Node {

  public boolean active;

  public TailNode() {
    setDepth(0);
  }

  public final boolean isActive() {
    return active;
  }

  @Override
  public void activate() {
    active = true;
  }

  @Override
  public void deactivate() {
    active = false;
  }

  @Override
  public String toString() {
    return "<tail>";
  }
}
