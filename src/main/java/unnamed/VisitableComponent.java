/*
 * Markdown node that accepts a visitor by passing itself to visit.
 */
package unnamed;

public class VisitableComponent extends MarkdownNode {
	@Override
	public void accept(ItemVisitor item) {
		item.visit(this);
	}
}
