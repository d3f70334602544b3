/*
 * Maps int keys to object values in an open-addressing table with one control byte per slot,
 * packed eight to a long: 0x80 marks empty, 0xFE deleted, 0xFF the sentinel after the last slot,
 * and a full slot holds the low 7 bits (h2) of the key's scrambled hash. Lookups start at the
 * upper hash bits masked by capacity and scan 8-slot groups with growing strides, comparing keys
 * only where a control byte equals h2. findOrInsertSlot claims slots, and once growthLeft reaches
 * 0 it calls maybeShrink, which either rebuilds the table in place or grows it through
 * resizeTable. The control, keys and values arrays share slot indexes and must change together.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntObjectHashMap extends BaseHashMap {
    /**
     * Inserts that may still take an empty slot before findOrInsertSlot calls maybeShrink; it
     * drops only when an empty (not deleted) slot is used, and is recomputed from maxFill and size
     * after each clear, rebuild or allocation.
     */
    public int growthLeft;

    public IntObjectHashMap(int capacity) {
        super(null);
        // A negative capacity is reported through checkArgument; the requested count then goes
        // through capacityFor before allocateTable turns it into a table size.
        boolean valid = capacity >= 0;
        if (!valid) {
            ArgumentChecks.checkArgument("Capacity must be a positive value.");
        }
        this.allocateTable(ObjectMapFactory.capacityFor(capacity));
    }

    /**
     * Reached when no growth is left. With more than 8 slots and size at most 25/32 of capacity,
     * the table is rebuilt in place; otherwise it grows. For capacity 15, size 11 gives 352 <= 375
     * and rebuilds, while size 12 gives 384 > 375 and grows.
     */
    public final void maybeShrink() {
        if (this.capacity > 8) {
            if (Long.compareUnsigned(LongBits.toUnsigned(LongBits.toUnsigned((long) this.size) * 32), LongBits.toUnsigned(LongBits.toUnsigned((long) this.capacity) * 25)) <= 0) {
                this.rehashInPlace();
                return;
            }
        }
        this.resizeTable(ObjectMapFactory.growCapacity(this.capacity));
    }

    /**
     * Returns the map to a fresh table of the same capacity. Keys are left as they are, since an
     * empty byte (0x80) can never equal a 7-bit tag, so no lookup reaches them. The shared
     * EMPTY_CONTROL array is not written.
     */
    public final void clearEntries() {
        this.size = 0;
        long[] control = this.control;
        long[] empty = ObjectMapFactory.EMPTY_CONTROL;
        if (control != empty) {
            // every control byte becomes empty (0x80)
            ArrayFillUtils.fillWithDefaults(control, -9187201950435737472L, 0, 0, 6, null);
            long[] ctrl = this.control;
            int pos = this.capacity;
            // sentinel byte (0xFF) after the last slot
            ctrl[pos >> 3] = ((long) 255 << ((pos & 7) << 3)) | ctrl[pos >> 3];
        }
        ArrayFillUtils.fill(this.values, null, 0, this.capacity);
        this.updateGrowthLeft();
    }

    /**
     * Rebuilds without allocating: deleted markers are dropped, and each live entry is placed
     * again at the first free slot on its own probe path. After the first pass, 0xFE means a live
     * entry not yet placed, 0x80 means free, and any other byte is an entry already placed in this
     * pass.
     */
    public final void rehashInPlace() {
        long[] ctrl = this.control;
        int cap = this.capacity;
        int[] keys = this.keys;
        java.lang.Object[] vals = this.values;
        int numGroups = (cap + 7) >> 3;
        // empty and deleted slots become empty, full slots become deleted
        for (int g = 0; g < numGroups; g++) {
            long bits = ctrl[g] & -9187201950435737472L;
            ctrl[g] = ~bits + (bits >>> 7) & 0xfefefefefefefefeL;
        }
        // The pass above also turned the 0xFF sentinel into 0x80. So the top byte of the word
        // before sentinelIndex is set back to 0xFF, and word 0 is copied into the word at
        // sentinelIndex, which mirrors the first slots for group reads that run past the end.
        int index = ArrayIndexUtils.sentinelIndex(ctrl);
        ctrl[index - 1] = (ctrl[index - 1] & 0xffffffffffffffL) | 0xff00000000000000L;
        ctrl[index] = ctrl[0];
        int i = 0;
        while (i != cap) {
            int baseIdx = i >> 3;
            int shift = (i & 7) << 3;
            if (((ctrl[baseIdx] >> shift) & 255) == 128) {
                i++;
            } else {
                if (((ctrl[baseIdx] >> shift) & 255) != 254) {
                    i++;
                } else {
                    int h1key = keys[i];
                    // Same scramble as findOrInsertSlot: k >>> 7 is the probe start and k & 127
                    // the tag stored in the control byte.
                    int k = h1key * 0xcc9e2d51 ^ (h1key * 0xcc9e2d51) << 16;
                    int sp1 = k >>> 7;
                    int dstIdx = findEmptySlot(sp1);
                    int homeStart = sp1 & cap;
                    // Both positions are measured from the home slot modulo the table and split
                    // into 8-slot windows. Example with capacity 15 and home 12: slot 14 is offset
                    // 2 and free slot 3 is offset 7, both window 0, so the entry stays at 14.
                    int origOffset = (i - homeStart) & cap;
                    int newOffset = (dstIdx - homeStart) & cap;
                    int origSkip = origOffset / 8;
                    int newSkip = newOffset / 8;
                    if (origSkip == newSkip) {
                        // the entry stays in its probe group, only its control byte is restored
                        ctrl[baseIdx] = (((long) (k & 127)) << shift) | (ctrl[baseIdx] & (~(255L << shift)));
                        // The copy of word 0 at sentinelIndex is refreshed after every placement,
                        // so it tracks changes to the first slots.
                        ctrl[ArrayIndexUtils.sentinelIndex(ctrl)] = (0xffffffffffffffL & ctrl[0]) | Long.MIN_VALUE;
                        i++;
                    } else {
                        int dstBaseIdx = dstIdx >> 3;
                        int dstShift = (dstIdx & 7) << 3;
                        if (((ctrl[dstBaseIdx] >> dstShift) & 255) == 128) {
                            // move into the empty slot and free the old one
                            ctrl[dstBaseIdx] = (((long) (k & 127)) << dstShift) | (ctrl[dstBaseIdx] & (~(255L << dstShift)));
                            ctrl[baseIdx] = (ctrl[baseIdx] & ~(255L << shift)) | (128L << shift);
                            keys[dstIdx] = keys[i];
                            keys[i] = 0;
                            vals[dstIdx] = vals[i];
                            vals[i] = null;
                        } else {
                            // swap with the entry still waiting to be rehashed and look at this slot again
                            ctrl[dstBaseIdx] = (((long) (k & 127)) << dstShift) | (ctrl[dstBaseIdx] & (~(255L << dstShift)));
                            int tmp = keys[dstIdx];
                            keys[dstIdx] = keys[i];
                            keys[i] = tmp;
                            java.lang.Object tmp2 = vals[dstIdx];
                            vals[dstIdx] = vals[i];
                            vals[i] = tmp2;
                            i--;
                        }
                        ctrl[ArrayIndexUtils.sentinelIndex(ctrl)] = (0xffffffffffffffL & ctrl[0]) | Long.MIN_VALUE;
                        i++;
                    }
                }
            }
        }
        // The deleted markers are gone, so growthLeft is computed again from size.
        this.updateGrowthLeft();
    }

    /**
     * Returns the slot holding key, or claims a free slot for it. In the second case size,
     * growthLeft and the control byte are already updated, and the caller must write the key and
     * value. Example: key 0 scrambles to 0, so h1 = 0, h2 = 0 and probing starts at slot 0.
     */
    public final int findOrInsertSlot(int key) {
        int hash = key * 0xcc9e2d51;
        int hashState = hash ^ (hash << 16);
        int h1 = hashState >>> 7;
        int h2 = hashState & 127;
        int cap = this.capacity;
        // The probe visits offset, then adds 8, 16, 24 and so on, masked by capacity. For capacity
        // 31 and start 5 that gives 5, 13, 29, 21 (53 & 31).
        int offset = cap & h1;
        int it = 0;
        while (true) {
            long[] array = this.control;
            int groupIdx = offset >> 3;
            int bitShift = (offset & 7) << 3;
            long c0 = array[groupIdx] >>> bitShift;
            // eight control bytes starting at offset, taking the tail from the next word when unaligned
            long group = array[groupIdx + 1] << (64 - bitShift) & -(long) bitShift >> 63 | c0;
            long h2Bits = h2;
            // This is a byte-parallel equality test: the xor zeroes the bytes equal to h2, and the
            // subtract-and-mask step sets the high bit of those bytes. It can flag extra bytes, so
            // each candidate is checked against keys.
            long recyclable = (h2Bits * 72340172838076673L) ^ group;
            long matchBits = ((~recyclable) & (recyclable - 72340172838076673L)) & (-9187201950435737472L);
            while (matchBits != 0) {
                // The count of trailing zeros divided by 8 is the byte index inside the group.
                int newOffset = (offset + (Long.numberOfTrailingZeros(matchBits) >> 3)) & cap;
                if (this.keys[newOffset] == key) {
                    return newOffset;
                }
                matchBits &= matchBits - 1;
            }
            // the group holds an empty slot, so the key is absent
            if ((~group << 6 & group & -9187201950435737472L) != 0) {
                int newOffset2 = this.findEmptySlot(h1);
                // Reusing a deleted slot costs no growth. So maybeShrink runs only when growthLeft
                // is 0 and the chosen slot is empty, and the search is repeated because the table
                // was rebuilt or replaced.
                if (this.growthLeft == 0 && ((this.control[newOffset2 >> 3] >> ((newOffset2 & 7) << 3)) & 255) != 254) {
                    this.maybeShrink();
                    newOffset2 = this.findEmptySlot(h1);
                }
                this.size++;
                long[] ctrl = this.control;
                int slotIdx = newOffset2 >> 3;
                long word = ctrl[slotIdx];
                int shift = (newOffset2 & 7) << 3;
                this.growthLeft -= ((word >> shift) & 255) == 128 ? 1 : 0;
                long bits = (~(255L << shift) & word) | (h2Bits << shift);
                int newCap = this.capacity;
                ctrl[slotIdx] = bits;
                // The same word is also written where the mirror of the first slots lives. With
                // capacity 15, slot 2 gives 7 + 11 = 18, which is word 2, after the sentinel. Slot
                // 10 gives 7 + 3 = 10, which is word 1, its own word, so the write repeats.
                int baseIdx = (newCap & 7) + (newOffset2 - 7 & newCap);
                ctrl[baseIdx >> 3] = bits;
                return newOffset2;
            }
            it += 8;
            offset = (offset + it) & cap;
        }
    }

    /**
     * Returns the first empty or deleted slot on h1's probe path, without checking keys. It loops
     * until it finds one, so the path must contain such a slot.
     */
    public final int findEmptySlot(int h1) {
        int cap = this.capacity;
        int offset = cap & h1;
        int it = 0;
        while (true) {
            long[] array = this.control;
            int groupIdx = offset >> 3;
            int bitShift = (offset & 7) << 3;
            long c0 = array[groupIdx] >>> bitShift;
            // When offset is a multiple of 8, bitShift is 0, and Java reduces a shift by 64 to a
            // shift by 0. Then -(0) >> 63 is 0, so the next word is masked out. Otherwise the mask
            // is all ones and the next word fills the upper bytes.
            long group = array[groupIdx + 1] << (64 - bitShift) & -(long) bitShift >> 63 | c0;
            // empty or deleted slots in the group
            long emptyMask = group & ~group << 7 & (-9187201950435737472L);
            if (emptyMask != 0) {
                return cap & (offset + (Long.numberOfTrailingZeros(emptyMask) >> 3));
            }
            it += 8;
            offset = (offset + it) & cap;
        }
    }

    public final void updateGrowthLeft() {
        this.growthLeft = ObjectMapFactory.maxFill(this.tableCapacity()) - this.size;
    }

    /**
     * The array holds (slots + 15) & -8 bytes: every slot, the sentinel and read-ahead room for a
     * group. For example, 7 slots give 2 words and 15 slots give 3. Zero slots reuse EMPTY_CONTROL
     * instead of allocating.
     */
    public final void initControlBytes(int slots) {
        long[] it;
        if (slots == 0) {
            it = ObjectMapFactory.EMPTY_CONTROL;
        } else {
            long[] newControl = new long[((slots + 15) & -8) >> 3];
            ArrayFillUtils.fillWithDefaults(newControl, -9187201950435737472L, 0, 0, 6, null);
            it = newControl;
        }
        this.control = it;
        int pos = slots;
        this.control[pos >> 3] = (((long) 255) << ((pos & 7) << 3)) | this.control[pos >> 3];
        this.updateGrowthLeft();
    }

    public final void allocateTable(int i) {
        int capacity;
        // A request of zero or less gives capacity 0; otherwise the size comes from tableSizeFor,
        // but never below 7. Capacity is assigned before initControlBytes, which sizes the control
        // array from it.
        if (i > 0) {
            capacity = Math.max(7, ObjectMapFactory.tableSizeFor(i));
        } else {
            capacity = 0;
        }
        this.capacity = capacity;
        this.initControlBytes(this.capacity);
        int cap = this.capacity;
        this.keys = new int[cap];
        this.values = new java.lang.Object[cap];
    }

    /**
     * Returns the previous value, or null for a new key, because fresh, cleared, removed and
     * vacated slots all hold null in values.
     */
    public final java.lang.Object putEntry(int key, java.lang.Object value) {
        int slot = this.findOrInsertSlot(key);
        java.lang.Object old = this.values[slot];
        this.keys[slot] = key;
        this.values[slot] = value;
        return old;
    }

    /**
     * A found entry is removed through removeAt and its value returned. Null means the probe
     * reached a group with an empty slot before any key matched.
     */
    public final java.lang.Object getValue(int key) {
        int hash = key * 0xcc9e2d51;
        int hashState = hash ^ (hash << 16);

        // In this method, h1 holds the 7-bit tag and the probe start comes from hashState >>> 7.
        int h1 = hashState & 127;
        int cap = this.capacity;
        int offset = cap & (hashState >>> 7);
        int it = 0;
        while (true) {
            long[] array = this.control;
            int groupIdx = offset >> 3;
            int bitShift = (offset & 7) << 3;
            long c0 = array[groupIdx] >>> bitShift;
            long group = array[groupIdx + 1] << (64 - bitShift) & -(long) bitShift >> 63 | c0;
            long recyclable = (h1 * 72340172838076673L) ^ group;
            long matchBits = ((~recyclable) & (recyclable - 72340172838076673L)) & (-9187201950435737472L);
            while (matchBits != 0) {
                int newOffset = (offset + (Long.numberOfTrailingZeros(matchBits) >> 3)) & cap;
                if (this.keys[newOffset] == key) {
                    return this.removeAt(newOffset);
                }
                matchBits &= matchBits - 1;
            }
            // This tests only for empty bytes, so deleted slots do not end the search.
            if ((group & ~group << 6 & -9187201950435737472L) != 0) {
                return null;
            }
            it += 8;
            offset = (offset + it) & cap;
        }
    }

    /**
     * The slot becomes a 0xFE marker rather than 0x80, so lookups for other keys keep probing past
     * it. growthLeft is not increased, and the key stays in keys until the slot is reused or the
     * table is rebuilt.
     */
    public final java.lang.Object removeAt(int slot) {
        this.size--;
        long[] ctrl = this.control;
        int cap = this.capacity;
        int shift = (slot & 7) << 3;
        // mark the slot as deleted (0xFE)
        long bits = (((long) 254) << shift) | (ctrl[slot >> 3] & ~(255L << shift));
        ctrl[slot >> 3] = bits;
        // This mirrors the word into the copy after the sentinel, computed as in findOrInsertSlot.
        int baseIdx = (cap & 7) + (slot - 7 & cap);
        ctrl[baseIdx >> 3] = bits;
        java.lang.Object it = this.values[slot];
        this.values[slot] = null;
        return it;
    }

    /**
     * allocateTable replaces all three arrays and resets growthLeft from the unchanged size. Each
     * old slot whose control byte is below 128 is then placed using findEmptySlot alone, since the
     * keys are already distinct, and deleted markers are dropped.
     */
    public final void resizeTable(int newCapacity) {
        long[] oldControl = this.control;
        int[] oldKeys = this.keys;
        java.lang.Object[] oldValues = this.values;
        int oldCapacity = this.capacity;
        this.allocateTable(newCapacity);
        long[] newControl = this.control;
        int[] newKeys = this.keys;
        java.lang.Object[] newValues = this.values;
        int newCapacity_ = this.capacity;
        int ai = 0;
        int n = oldCapacity;
        while (ai < n) {
            if (((oldControl[ai >> 3] >> ((ai & 7) << 3)) & 255) < 128) {
                int key = oldKeys[ai];
                int hash = key * 0xcc9e2d51;
                int h = hash ^ (hash << 16);
                int newSlot = findEmptySlot(h >>> 7);
                int shift = (newSlot & 7) << 3;
                long bits = (newControl[newSlot >> 3] & ~(255L << shift)) | (((long) (h & 127)) << shift);
                newControl[newSlot >> 3] = bits;
                int h4 = (newCapacity_ & 7) + (newSlot - 7 & newCapacity_);
                newControl[h4 >> 3] = bits;
                newKeys[newSlot] = key;
                newValues[newSlot] = oldValues[ai];
            }
            ai++;
        }
    }

    /**
     * Works like putEntry but skips reading the old value.
     */
    public final void insertValue(int key, java.lang.Object value) {
        int slot = this.findOrInsertSlot(key);
        this.keys[slot] = key;
        this.values[slot] = value;
    }

    /**
     * This is the Kotlin default-argument entry point: bit 0 of mask means capacity was omitted,
     * and 6 is used.
     */
    public IntObjectHashMap(int capacity, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 6 : capacity);
    }
}
