/*
 * An event holding a mutable text string that dispatches itself to a visitor.
 */
package unnamed;

public class TextNode extends Event {

    public String text;

    @Override
    public void accept(ItemVisitor item) {
        item.visit(this);
    }

    public void setText(String str) {
        text = str;
    }


}
