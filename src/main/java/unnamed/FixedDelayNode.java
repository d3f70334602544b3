/*
 * Parse node that measures a block whose lines must be indented by at least limit columns, and
 * that also accepts blank lines once it holds a child. computeMeasure picks the span: no span for
 * a blank line before any child or for a line indented less than limit, a start span at the next
 * index for a later blank line, and otherwise an end span at column + limit. For example, with
 * limit 4 at column 2 and indent 5, the span ends at 6. A blank line whose active callback holds a
 * TextBlockNode or a NodeStack sets animatingChild, and onDetached then turns off compact mode on
 * a GroupNode parent.
 */
package unnamed;

public class FixedDelayNode extends EmptyCallback {
    public int limit;
    public boolean animatingChild;
    public final NodeStack stack = new NodeStack();

    @Override
    public boolean isEnabled() {
        return true;
    }

    public FixedDelayNode(int limit) {
        this.limit = limit;
    }

    @Override
    public Event getChildState() {
        return this.stack;
    }

    @Override
    public LayoutSpan computeMeasure(ParseContext context) {
        if (context.isBlank()) {
            if (this.stack.getFirstChild() == null) {
                return LayoutSpan.none();
            }
            Event right = context.getActiveCallback().getChildState();
            this.animatingChild = right instanceof TextBlockNode || (right instanceof NodeStack);
            return LayoutSpan.ofStart(context.getNextIndex());
        } else if (context.getIndent() < this.limit) {
            return LayoutSpan.none();
        } else {
            return LayoutSpan.ofEnd(context.getColumn() + this.limit);
        }
    }

    @Override
    public boolean onDetached(Event left) {
        if (this.animatingChild) {
            Event right = this.stack.getParent();
            if (right instanceof GroupNode) {
                ((GroupNode) right).setCompact(false);
            }
        }
        return true;
    }
}
