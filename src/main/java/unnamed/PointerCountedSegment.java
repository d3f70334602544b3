package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * 指针计数型 Segment 基类。
 *
 * 资源管理机制：
 * - 每个 Segment 有一个 volatile 字段 {@code cleanedAndPointers$volatile}，低 16 位存储 cleaned 计数，
 *   高 16 位存储指针计数。
 * - 当整个计数值等于 {@link #getMaxSlots()} 且 {@code isTail()} 为 false 时，该 Segment 可被回收。
 * - {@link #tryIncPointers()} 增加指针计数，{@link #decPointers()} 减少指针计数，
 *   {@link #incPointersAndCleanIfUnused()} 增加 cleaned 计数。
 */
public abstract class PointerCountedSegment extends AbstractSegment implements SegmentLike {

    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater =
            AtomicIntegerFieldUpdater.newUpdater(PointerCountedSegment.class, "cleanedAndPointers$volatile");

    public static final AtomicIntegerFieldUpdater getCleanedAndPointersUpdater() {
        return cleanedAndPointersUpdater;
    }

    // 该 Segment 的 ID
    public final long segmentId;

    // cleanedAndPointers$volatile: 位掩码字段，低 16 位为 cleaned 计数，高 16 位为 pointers 计数
    // 使用 AtomicIntegerFieldUpdater 进行无锁更新
    @SuppressWarnings("unused")
    private volatile int cleanedAndPointers$volatile;

    public PointerCountedSegment(long segmentId, PointerCountedSegment prev, int initialPointerCount) {
        super(prev);
        this.segmentId = segmentId;
        // Pointer count goes in the high 16 bits; cleaned starts at zero.
        this.cleanedAndPointers$volatile = initialPointerCount << 16;
    }

    @Override
    public boolean isReclaimable() {
        // Matches only with zero pointers and all slots cleaned: with 32 slots, 32 matches but
        // 65568 (one pointer) does not.
        return getCleanedAndPointersUpdater().get(this) == getMaxSlots() && !isTail();
    }

    /**
     * 获取 Segment 槽位数上限。
     */
    public abstract int getMaxSlots();

    public abstract void cancelSlot(
            int index, Throwable cause, j61 context
    );

    /**
     * 递减指针计数（无条件）。
     *
     * @return 递减后计数值等于槽位上限且 {@code isTail()} 为 false 时返回 true
     */
    public final boolean decPointers() {
        // 65536 is one pointer in the high half; true means the last pointer left a fully cleaned,
        // non-tail segment.
        return getCleanedAndPointersUpdater().addAndGet(this, -65536)
                == getMaxSlots() && !isTail();
    }

    /**
     * 尝试增加指针计数（如果 Segment 未被回收）。
     * @return true 表示成功增加指针计数
     */
    public final boolean tryIncPointers() {
        AtomicIntegerFieldUpdater updater = getCleanedAndPointersUpdater();
        while (true) {
            int current = updater.get(this);
            // Refuse once reclaimable so a dropped segment is not revived; a failed CAS retries
            // with the fresh value.
            if (current == getMaxSlots() && !isTail()) return false;

            if (updater.compareAndSet(this, current, current + 65536)) {
                return true;
            }
        }
    }

    /**
     * 增加 cleaned 计数，计数值达到槽位上限时移除该 Segment。
     */
    public final void incPointersAndCleanIfUnused() {
        // Adds one to the low cleaned half; unlike isReclaimable, isTail is not checked before
        // remove.
        if (getCleanedAndPointersUpdater()
                .incrementAndGet(this) == getMaxSlots()) {
            remove();
        }
    }
}
