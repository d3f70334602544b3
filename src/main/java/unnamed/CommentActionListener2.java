/*
 * Marker interface that adds no members to `CancellableJob`.
 */
package unnamed;

public interface CommentActionListener2 extends CancellableJob {
}
