/*
 * Markdown node that carries a label and hands itself to ItemVisitor.visit through accept.
 */
package unnamed;

public class VisitableNode extends MarkdownNode {
  public String label;

  @Override
  public void accept(ItemVisitor visitor) {
    visitor.visit(this);
  }

  public void setLabel(String label) {
    this.label = label;
  }
}
