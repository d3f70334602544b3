/*
 * Walks a Markdown node tree and writes its text into one SpannableTextBuilder owned by this
 * visitor. Every typed visit method funnels into dispatch, which looks up a handler by the node's
 * runtime class. Nodes with no handler just have their children visited, so they still contribute
 * their descendants' output. Spans come from factories held in props, keyed by node class. They
 * cover the text appended between a start offset taken from length() and the call to
 * setSpansForNode. Block start and end are delegated to a pluggable callback.
 */
package unnamed;

import java.util.Collections;

import java.util.HashMap;
import java.util.Map;

public class MarkwonVisitorImpl implements SpannedBuilder {
    public final SpannableTextBuilder builder;
    public final Map<Class<?>, SpannedBuilder.NodeHandler> nodeHandlers;
    public final SpannedBuilder.BlockCallback fallbackVisitor;
    public final ComponentHolder2 props;
    public final ConstructionParams resolver;

    /**
     * Collects node handlers keyed by node class, plus an optional block callback, and turns them
     * into visitors.
     */
    public static class Factory implements SpannedBuilder.Builder {
        public SpannedBuilder.BlockCallback fallback;
        public final Map<Class<?>, SpannedBuilder.NodeHandler> handlers = new HashMap<>();

        @Override // unnamed.SpannedBuilder.Builder
        public SpannedBuilder create(ComponentHolder2 extensions, ConstructionParams renderProps) {
            // Without a configured fallback, each created visitor gets its own new
            // DefaultBlockCallback. Every create call also starts a new SpannableTextBuilder, so
            // two visitors never write into the same output. The handler map is passed through
            // unmodifiableMap, so the visitor cannot change it.
            SpannedBuilder.BlockCallback callback = this.fallback;
            if (callback == null) {
                callback = new DefaultBlockCallback();
            }
            return new MarkwonVisitorImpl(extensions, renderProps, new SpannableTextBuilder(), DesugarCollections.unmodifiableMap(this.handlers), callback);
        }

        @Override // unnamed.SpannedBuilder.Builder
        public SpannedBuilder.Builder addHandler(Class nodeType, SpannedBuilder.NodeHandler handler) {
            Map<Class<?>, SpannedBuilder.NodeHandler> map = this.handlers;
            // A null handler removes any mapping for the class, so dispatch falls back to visiting
            // that node's children. A non-null handler replaces any earlier one for the same
            // class. Returning this allows chained calls.
            if (handler == null) {
                map.remove(nodeType);
            } else {
                map.put(nodeType, handler);
            }
            return this;
        }
    }

    public MarkwonVisitorImpl(ComponentHolder2 extensions, ConstructionParams renderProps, SpannableTextBuilder builder, Map<Class<?>, SpannedBuilder.NodeHandler> nodeHandlers, SpannedBuilder.BlockCallback fallbackVisitor) {
        this.props = extensions;
        this.resolver = renderProps;
        this.builder = builder;
        this.nodeHandlers = nodeHandlers;
        this.fallbackVisitor = fallbackVisitor;
    }

    @Override // unnamed.SpannedBuilder
    public void appendNewLine() {
        this.builder.append('\n');
    }

    @Override // unnamed.SpannedBuilder
    public void visit(CharIntElement charIntElement) {
        dispatch(charIntElement);
    }

    @Override // unnamed.SpannedBuilder
    public SpannableTextBuilder builder() {
        return this.builder;
    }

    @Override // unnamed.SpannedBuilder
    public void visit(IntHolder intHolder) {
        dispatch(intHolder);
    }

    @Override // unnamed.SpannedBuilder
    public void visit(BlockQuoteNode blockQuoteNode) {
        dispatch(blockQuoteNode);
    }

    @Override // unnamed.SpannedBuilder
    public void visit(TextNode textNode) {
        dispatch(textNode);
    }

    @Override // unnamed.SpannedBuilder
    public void visit(CodeNode codeNode) {
        dispatch(codeNode);
    }

    @Override // unnamed.SpannedBuilder
    public void visit(DocumentNode documentNode) {
        dispatch(documentNode);
    }

    @Override // unnamed.SpannedBuilder
    public void visit(VisitableNode visitableNode) {
        dispatch(visitableNode);
    }

    @Override // unnamed.SpannedBuilder
    public boolean hasNext(MarkdownNode node) {
        // True only when the node has a following sibling. For the last child of a parent it
        // returns false.
        return node.getNext() != null;
    }

    @Override // unnamed.SpannedBuilder
    public void blockStart(MarkdownNode node) {
        // Block boundaries go to the fallback callback, which receives this visitor and can
        // therefore append to the shared builder.
        this.fallbackVisitor.onBlockStart(this, node);
    }

    @Override // unnamed.SpannedBuilder
    public void blockEnd(MarkdownNode node) {
        this.fallbackVisitor.onBlockEnd(this, node);
    }

    @Override // unnamed.SpannedBuilder
    public void setSpansForNode(MarkdownNode node, int start) {
        // The start is an offset taken from length() before the node's text was appended. The span
        // then runs from there to the current end.
        renderByClass(node.getClass(), start);
    }

    @Override // unnamed.SpannedBuilder
    public void setSpans(int start, Object spans) {
        SpannableTextBuilder textBuilder = this.builder;
        // Spans run from start up to the builder's current length. For example, start 10 with
        // length 15 covers characters 10 to 15, so calling this before appending would cover
        // nothing.
        SpannableTextBuilder.setSpans(textBuilder, spans, start, textBuilder.length());
    }

    @Override // unnamed.SpannedBuilder
    public void visit(HtmlBlockNode htmlBlockNode) {
        dispatch(htmlBlockNode);
    }

    @Override // unnamed.SpannedBuilder
    public void visit(ItemEntry itemEntry) {
        dispatch(itemEntry);
    }

    @Override // unnamed.SpannedBuilder
    public void visit(BulletListNode bulletListNode) {
        dispatch(bulletListNode);
    }

    @Override // unnamed.SpannedBuilder
    public void visit(ImageNode imageNode) {
        dispatch(imageNode);
    }

    @Override // unnamed.SpannedBuilder
    public void visit(EmphasisNode emphasisNode) {
        dispatch(emphasisNode);
    }

    @Override // unnamed.SpannedBuilder
    public void visit(HardBreakNode hardBreakNode) {
        dispatch(hardBreakNode);
    }

    @Override // unnamed.SpannedBuilder
    public void visit(FencedCodeNode fencedCodeNode) {
        dispatch(fencedCodeNode);
    }

    @Override // unnamed.SpannedBuilder
    public void visit(HeadingNode headingNode) {
        dispatch(headingNode);
    }

    @Override // unnamed.SpannedBuilder
    public void visit(ThematicBreakNode thematicBreakNode) {
        dispatch(thematicBreakNode);
    }

    @Override // unnamed.SpannedBuilder
    public void visit(CharLiteral charLiteral) {
        dispatch(charLiteral);
    }

    @Override // unnamed.SpannedBuilder
    public void visit(HtmlInlineNode htmlInlineNode) {
        dispatch(htmlInlineNode);
    }

    @Override // unnamed.SpannedBuilder
    public void visitLink(LinkNode link) {
        dispatch(link);
    }

    @Override // unnamed.SpannedBuilder
    public void visitChildren(MarkdownNode node) {
        MarkdownNode next;
        // Visits direct children from left to right. Each child's own visit method calls back into
        // the matching typed method here, as LinkNode does through visitLink, so the walk recurses
        // through dispatch.
        MarkdownNode child = node.getFirstChild();
        while (child != null) {
            // read the sibling first, visiting may detach the child
            next = child.getNext();
            child.visit(this);
            child = next;
        }
    }

    @Override // unnamed.SpannedBuilder
    public int length() {
        return this.builder.length();
    }

    public final void dispatch(MarkdownNode node) {
        // The key is the node's runtime class, so a subclass without its own entry does not reach
        // its parent's handler. When a handler exists, children are not visited here, so any
        // descent into them is up to the handler.
        SpannedBuilder.NodeHandler nodeHandler = this.nodeHandlers.get(node.getClass());
        if (nodeHandler != null) {
            nodeHandler.handle(this, node);
        } else {
            visitChildren(node);
        }
    }

    @Override // unnamed.SpannedBuilder
    public void ensureNewLine() {
        int iLength = this.builder.length();
        // Adds a newline only when there is text that does not already end in one. An empty
        // builder stays empty, "ab" becomes "ab\n", and "ab\n" is unchanged.
        if (iLength > 0 && '\n' != this.builder.lastChar()) {
            this.builder.append('\n');
        }
    }

    @Override // unnamed.SpannedBuilder
    public void visit(NavigationRequest navigationRequest) {
        dispatch(navigationRequest);
    }

    @Override // unnamed.SpannedBuilder
    public void visit(VisitableComponent node) {
        dispatch(node);
    }

    @Override // unnamed.SpannedBuilder
    public ConstructionParams resolver() {
        return this.resolver;
    }

    @Override // unnamed.SpannedBuilder
    public ComponentHolder2 props() {
        return this.props;
    }

    public void renderByClass(Class clazz, int start) {
        // The factory, when one exists, receives props and resolver. With no factory for the
        // class, no span is set and the text stays plain.
        ObjectFactory renderFactory = this.props.getExecutor().get(clazz);
        if (renderFactory != null) {
            setSpans(start, renderFactory.create(this.props, this.resolver));
        }
    }
}
