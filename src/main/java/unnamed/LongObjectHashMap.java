/*
 * Open-addressing map from long keys to objects, with one control byte per slot packed into the
 * metadata words. A value below 128 holds seven hash bits of a live key, 128 marks empty, 254
 * deleted and 255 the end sentinel. Lookups scan eight control bytes at a time along a probe
 * sequence and compare keys only where a byte matches. findOrInsertSlot calls rehashIfSparse when
 * growthLeft runs out, which either compacts deleted slots in place or resizes. A copy of word 0
 * sits past the end so that eight-byte reads wrap around.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LongObjectHashMap extends LongObjectMapBase {

    /**
     * Number of further inserts into empty slots allowed before a rehash. Reusing a deleted slot
     * does not consume it.
     */
    public int growthLeft;

    public LongObjectHashMap(int capacity) {
        super(null);
        // Negative capacities are reported through checkArgument; zero is accepted.
        if (!(capacity >= 0)) {
            Preconditions3.checkArgument("Capacity must be a positive value.");
        }
        initSlots(ObjectMapFactory.capacityForSize(capacity));
    }

    public LongObjectHashMap(int initialCapacity, int defaultsMask, DefaultConstructorMarker marker) {
        // When bit 0 of defaultsMask is set, the default capacity 6 is used instead of the
        // argument.
        this((defaultsMask & 1) != 0 ? 6 : initialCapacity);
    }

    /**
     * Cleans up deleted slots in place when there are many of them, otherwise grows the table.
     */
    public final void rehashIfSparse() {
        // Compacts in place when mask exceeds 8 and size is at most 25/32 of mask; otherwise it
        // grows. For example, with mask 15 and size 11, 352 ≤ 375, so it compacts in place; with
        // size 12, 384 > 375, so it resizes.
        if (this.mask > 8 && Long.compareUnsigned(UnsignedKt2.constructULong(UnsignedKt2.constructULong(this.size) * 32L), UnsignedKt2.constructULong(UnsignedKt2.constructULong(this.mask) * 25L)) <= 0) {
            rehashInPlace();
        } else {
            resizeTo(ObjectMapFactory.newCapacity(this.mask));
        }
    }

    /**
     * Remove all entries from the map.
     */
    public final void reset() {
        this.size = 0;
        // The shared empty group is left untouched. Otherwise every control byte goes back to the
        // fill pattern and the sentinel is restored at index mask.
        if (this.metadata != ObjectMapFactory.EMPTY_GROUP) {
            ArrayUtils5.fillDefault(this.metadata, -9187201950435737472L, 0, 0, 6, null);
            long[] groups = this.metadata;
            int capacity = this.mask;
            int last = capacity >> 3;
            long sentinel = 255L << ((capacity & 7) << 3);
            groups[last] = groups[last] & ~sentinel | sentinel;
        }
        // Keys stay in place and only values are cleared; growthLeft is then recomputed from size
        // 0.
        ArrayUtils5.fill(this.values, null, 0, this.mask);
        updateGrowthLeft();
    }

    /**
     * Turns deleted slots into empty ones and moves the live entries to their proper groups.
     */
    public final void rehashInPlace() {
        long[] g = this.metadata;
        int capacity = this.mask;
        long[] k = this.keys;
        Object[] v = this.values;
        int groupCount = capacity + 7 >> 3;
        // The word transform turns each full byte into 254 and each empty, deleted or sentinel
        // byte into 128. Afterwards, 254 means a live entry that still has to be placed.
        for (int group = 0; group < groupCount; group++) {
            long highBits = g[group] & 0x8080808080808080L;
            g[group] = 0xfefefefefefefefeL & ~highBits + (highBits >>> 7);
        }
        int lastIndex = ArrayUtils6.slotCount(g);
        int lastPhysI = lastIndex - 1;
        g[lastPhysI] = (g[lastPhysI] & 72057594037927935L) | -72057594037927936L;
        // The copy of word 0 past the end is rebuilt because the transform changed word 0.
        g[lastIndex] = g[0];
        int index = 0;
        while (index != capacity) {
            int physI = index >> 3;
            long w = g[physI];
            int shift = (index & 7) << 3;
            long control = w >> shift & 0xffL;
            if (control == 128L || control != 254L) {
                index++;
                continue;
            }
            int hash = Long.hashCode(k[index]) * -862048943;
            int h2 = hash ^ hash << 16;
            int h1 = h2 >>> 7;
            int newSlot = findEmptySlot(h1);
            int probeStart = h1 & capacity;
            // If the new slot and the current slot fall in the same eight-slot window from
            // probeStart, the entry is already reachable, so only its control byte is restored.
            if ((newSlot - probeStart & capacity) / 8 == (index - probeStart & capacity) / 8) {
                // Already in the right group: only restore the control byte
                g[physI] = (long) (h2 & 0x7f) << shift | ~(255L << shift) & g[physI];
                // After each control-byte write the copy of word 0 is refreshed, in case the write
                // touched the first eight slots.
                g[ArrayUtils6.slotCount(g)] = g[0] & 0xffffffffffffffL | 0x8000000000000000L;
                index++;
                continue;
            }
            int newPhysI = newSlot >> 3;
            long newWord = g[newPhysI];
            int newShift = (newSlot & 7) << 3;
            // If the target is empty, the entry moves there and its old slot becomes empty.
            if ((newWord >> newShift & 0xffL) == 128L) {
                g[newPhysI] = (long) (h2 & 0x7f) << newShift | newWord & ~(255L << newShift);
                g[physI] = g[physI] & ~(255L << shift) | 128L << shift;
                k[newSlot] = k[index];
                k[index] = 0L;
                v[newSlot] = v[index];
                v[index] = null;
            } else {
                // Target slot was also deleted: swap and process this slot again
                g[newPhysI] = (long) (h2 & 0x7f) << newShift | newWord & ~(255L << newShift);
                long tmpKey = k[newSlot];
                k[newSlot] = k[index];
                k[index] = tmpKey;
                Object tmpValue = v[newSlot];
                v[newSlot] = v[index];
                v[index] = tmpValue;
                // If the target held another entry awaiting placement, the two swap and index is
                // decremented so the swapped-in entry is handled at this slot next.
                index--;
            }
            g[ArrayUtils6.slotCount(g)] = g[0] & 0xffffffffffffffL | 0x8000000000000000L;
            index++;
        }
        updateGrowthLeft();
    }

    public final int findOrInsertSlot(long key) {
        int hash = Long.hashCode(key) * -862048943;
        int h2 = hash ^ hash << 16;
        int h1 = h2 >>> 7;
        int h2Bits = h2 & 0x7f;
        int probeMask = this.mask;
        int index = h1 & probeMask;
        int step = 0;
        while (true) {
            long[] groups = this.metadata;
            int physI = index >> 3;
            int shift = (index & 7) << 3;
            // These lines build a window of eight control bytes starting at index, spanning two
            // words. The sign mask drops the upper word when shift is 0, because a 64-bit shift in
            // Java is a no-op.
            long low = groups[physI] >>> shift;
            long g = groups[physI + 1] << 64 - shift & -(long) shift >> 63 | low;
            long h2Long = h2Bits;
            long matches = g ^ h2Long * 72340172838076673L;
            // The mask test flags bytes equal to h2; false hits are weeded out by comparing keys.
            for (long exactMatches = ~matches & matches - 72340172838076673L & 0x8080808080808080L; exactMatches != 0L; exactMatches &= exactMatches - 1L) {
                int slotIndex = (Long.numberOfTrailingZeros(exactMatches) >> 3) + index & probeMask;
                if (keys[slotIndex] == key) {
                    return slotIndex;
                }
            }
            // A window holding an empty byte (high bit set, bit 1 clear) ends the search. The key
            // is absent, so a slot is claimed.
            if ((~g << 6 & g & 0x8080808080808080L) != 0L) {
                int newSlot = findEmptySlot(h1);
                // Rehash only when no growth is left and the chosen slot is not a deleted one,
                // since reusing a deleted slot adds no load. The slot search is then rerun on the
                // new layout.
                if (this.growthLeft == 0 && (this.metadata[newSlot >> 3] >> ((newSlot & 7) << 3) & 0xffL) != 254L) {
                    rehashIfSparse();
                    newSlot = findEmptySlot(h1);
                }
                this.size++;
                int growth = this.growthLeft;
                long[] newGroups = this.metadata;
                int newPhysI = newSlot >> 3;
                long word = newGroups[newPhysI];
                int newShift = (newSlot & 7) << 3;
                this.growthLeft = growth - ((word >> newShift & 0xffL) == 128L ? 1 : 0);
                int capacity = this.mask;
                // Writes the control byte to its own word and to the mirrored position. For
                // example, with capacity 15, slot 10 maps to word 1, its own word, while slot 2
                // maps to word 2, the copy of word 0.
                newGroups[(newSlot - 7 & capacity) + (capacity & 7) >> 3] = newGroups[newPhysI] = ~(255L << newShift) & word | h2Long << newShift;
                return newSlot;
            }
            step += 8;
            index = index + step & probeMask;
        }
    }

    /**
     * Returns the first empty or deleted slot on the probe sequence of hash. The test flags bytes
     * with the high bit set and bit 0 clear, which excludes the 255 sentinel.
     */
    public final int findEmptySlot(int hash) {
        int capacity = this.mask;
        int index = hash & capacity;
        int step = 0;
        while (true) {
            long[] groups = this.metadata;
            int physI = index >> 3;
            int shift = (index & 7) << 3;
            long low = groups[physI] >>> shift;
            long g = groups[physI + 1] << 64 - shift & -(long) shift >> 63 | low;
            long empties = g & ~g << 7 & 0x8080808080808080L;
            if (empties != 0L) {
                return index + (Long.numberOfTrailingZeros(empties) >> 3) & capacity;
            }
            step += 8;
            index = index + step & capacity;
        }
    }

    public final void updateGrowthLeft() {
        this.growthLeft = ObjectMapFactory.capacityToGrowth(getMask()) - this.size;
    }

    public final void initControlBytes(int newCapacity) {
        long[] groups;
        if (newCapacity == 0) {
            groups = ObjectMapFactory.EMPTY_GROUP;
        } else {
            // Allocates one extra word past the control bytes so the two-word window reads stay in
            // bounds. For example, capacity 7 gives (22 & ~7) >> 3 = 2 words.
            groups = new long[(newCapacity + 15 & ~7) >> 3];
            ArrayUtils5.fillDefault(groups, -9187201950435737472L, 0, 0, 6, null);
        }
        this.metadata = groups;
        int physI = newCapacity >> 3;
        long word = groups[physI];
        // Index newCapacity holds the end sentinel, which neither the empty test nor the match
        // test accepts.
        long sentinel = 255L << ((newCapacity & 7) << 3);
        groups[physI] = word & ~sentinel | sentinel;
        updateGrowthLeft();
    }

    public final void initSlots(int newCapacity) {
        int normalizedCapacity;
        if (newCapacity > 0) {
            // Positive requests are rounded by nextPowerOfTwo and raised to at least 7. Zero
            // yields the shared empty group with no slots.
            normalizedCapacity = Math.max(7, ObjectMapFactory.nextPowerOfTwo(newCapacity));
        } else {
            normalizedCapacity = 0;
        }
        this.mask = normalizedCapacity;
        initControlBytes(normalizedCapacity);
        this.keys = new long[normalizedCapacity];
        this.values = new Object[normalizedCapacity];
    }

    /**
     * Removes the entry for the key and returns its value, or null if the key is absent.
     */
    public final Object lookup(long key) {
        int hash = Long.hashCode(key) * -862048943;
        int h2 = hash ^ hash << 16;
        int h2Bits = h2 & 0x7f;
        int capacity = this.mask;
        int index = h2 >>> 7 & capacity;
        int step = 0;
        while (true) {
            long[] groups = this.metadata;
            int physI = index >> 3;
            int shift = (index & 7) << 3;
            long low = groups[physI] >>> shift;
            long g = groups[physI + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = h2Bits * 72340172838076673L ^ g;
            long exactMatches = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (exactMatches != 0L) {
                    slot = (Long.numberOfTrailingZeros(exactMatches) >> 3) + index & capacity;
                    if (keys[slot] != key) {
                        exactMatches &= exactMatches - 1L;
                        continue;
                    }
                } else {
                    // No match plus an empty byte in this window means the key is absent, so null
                    // is returned and nothing is removed.
                    if ((g & ~g << 6 & 0x8080808080808080L) == 0L) {
                        step += 8;
                        index = index + step & capacity;
                        break;
                    }
                    slot = -1;
                }
                if (slot >= 0) {
                    return removeAt(slot);
                }
                return null;
            }
        }
    }

    public final Object removeAt(int index) {
        this.size--;
        long[] groups = this.metadata;
        int capacity = this.mask;
        int physI = index >> 3;
        int shift = (index & 7) << 3;
        // The slot is marked deleted (254), not empty, so probe sequences passing through it still
        // reach later keys. The key stays, growthLeft is unchanged, and the mirrored copy is
        // written too.
        groups[(index - 7 & capacity) + (capacity & 7) >> 3] = groups[physI] = groups[physI] & ~(255L << shift) | 254L << shift;
        Object[] destination = this.values;
        Object value = destination[index];
        destination[index] = null;
        return value;
    }

    public final void resizeTo(int newCapacity) {
        long[] oldMetadata = this.metadata;
        long[] oldKeys = this.keys;
        Object[] oldValues = this.values;
        int oldMask = this.mask;
        // initSlots leaves size unchanged, so growthLeft is already net of the entries about to be
        // copied.
        initSlots(newCapacity);
        long[] newMetadata = this.metadata;
        long[] newKeys = this.keys;
        Object[] newValues = this.values;
        int newMask = this.mask;
        int offset = 0;
        while (offset < oldMask) {
            // Only live slots (control below 128) move, and deleted ones are dropped. Keys are
            // distinct, so each goes into the first free slot without a key comparison.
            if ((oldMetadata[offset >> 3] >> ((offset & 7) << 3) & 0xffL) < 128L) {
                long key = oldKeys[offset];
                int hash = Long.hashCode(key) * -862048943;
                int h2 = hash ^ hash << 16;
                int newSlot = findEmptySlot(h2 >>> 7);
                int newPhysI = newSlot >> 3;
                int shift = (newSlot & 7) << 3;
                newMetadata[(newSlot - 7 & newMask) + (newMask & 7) >> 3] = newMetadata[newPhysI] = newMetadata[newPhysI] & ~(255L << shift) | (long) (h2 & 0x7f) << shift;
                newKeys[newSlot] = key;
                newValues[newSlot] = oldValues[offset];
            }
            offset++;
        }
    }

    public final void insert(long key, Object value) {
        // An existing key returns its own slot, so its value is overwritten. A new key gets a slot
        // whose control byte has already been written.
        int slot = findOrInsertSlot(key);
        this.keys[slot] = key;
        this.values[slot] = value;
    }


}
