/*
 * An abstract presenter base that implements MessageInfo and adds no members.
 */
package unnamed;

public abstract class BasePresenter implements MessageInfo {
}
