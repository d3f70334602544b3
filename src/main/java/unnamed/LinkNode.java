/*
 * Markdown tree node for a link that holds its destination and title. Visiting it calls the
 * visitor's link callback rather than a generic visit, and its attributes print as a
 * destination/title pair.
 */
package unnamed;

public class LinkNode extends MarkdownNode {
    public String destination;
    public String title;

    public String getDestination() {
        return this.destination;
    }

    public LinkNode(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }

    @Override // unnamed.MarkdownNode
    public void visit(ItemVisitor itemVisitor) {
        itemVisitor.visitLink(this);
    }

    @Override // unnamed.MarkdownNode
    public String toStringAttributes() {
        return "destination=" + this.destination + ", title=" + this.title;
    }
}
