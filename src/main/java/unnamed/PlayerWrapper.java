/*
 * Adapts a BufferHolder to PlayerInterface through DrawableHolder's drawable field, cast to
 * BufferHolder on each call. initialize prepares its frame, release stops and then recycles it,
 * and getPosition returns its getSize.
 */
package unnamed;

public class PlayerWrapper extends DrawableHolder implements PlayerInterface {

    public PlayerWrapper(BufferHolder buffHolder) {
        super(buffHolder);
    }

    @Override
    public Class getTargetType() {
        return BufferHolder.class;
    }

    @Override
    public void initialize() {
        ((BufferHolder) drawable).getFrame().prepareToDraw();
    }

    @Override
    public void release() {
        ((BufferHolder) drawable).stop();
        ((BufferHolder) drawable).recycle();
    }

    @Override
    public int getPosition() {
        return ((BufferHolder) drawable).getSize();
    }
}
