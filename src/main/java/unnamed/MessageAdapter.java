/*
 * Declares a final adapter type that adds no members to CommentAdapter.
 */
package unnamed;

public final class MessageAdapter extends
        CommentAdapter
{
}
