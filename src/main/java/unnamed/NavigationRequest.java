/*
 * Markdown node holding a navigation destination and title, dispatched to visitors through
 * visitNavigationRequest.
 */
package unnamed;

public class NavigationRequest extends MarkdownNode {
    public String destination;
    public String title;

    public NavigationRequest(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }

    public String getDestination() {
        return this.destination;
    }

    @Override
    public void accept(ItemVisitor visitor) {
        visitor.visitNavigationRequest(this);
    }

    @Override
    public String describe() {
        // Null fields print as "null", e.g. destination=home, title=null.
        return "destination=" + this.destination + ", title=" + this.title;
    }
}
