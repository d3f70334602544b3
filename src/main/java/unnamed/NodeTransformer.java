/*
 * Single-method interface mapping a SpanNode and Options to a SpanNode.
 */
package unnamed;

public interface NodeTransformer {
    SpanNode transform(SpanNode spanNode, Options options);
}
