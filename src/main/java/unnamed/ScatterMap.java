/*
 * Abstract open-addressing map from long keys to object values, stored in parallel arrays. Each
 * slot has one metadata byte, packed eight to a long, and its key and value sit at the same index
 * in keys and values. containsKey and get share one probe: the hash is split into a 7-bit tag h2
 * and a start index masked by mask, and groups of eight slots are scanned until the key is found
 * or a group holds an empty slot. equals, hashCode and toString walk the metadata group by group
 * and treat each slot whose byte is below 128 as a stored entry.
 */
package unnamed;

public abstract class ScatterMap {
    /**
     * Every probe index is reduced with & mask, so probing wraps around the table; a mask of 15
     * keeps indexes in 0 to 15.
     */
    public int mask;
    public long[] metadata = ObjectMapFactory.EMPTY_GROUP;
    public long[] keys = EmptyValues.getEmptyLongArray();
    public Object[] values = EmptyObjects.EMPTY_ARRAY;
    /**
     * Counts stored entries; equals compares it first, and toString uses it to decide where
     * separators go.
     */
    public int size = 0;

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final int getMask() {
        return this.mask;
    }

    public final int getSize() {
        return this.size;
    }

    public ScatterMap() {
    }

    public final boolean containsKey(long key) {
        int hash = Long.hashCode(key) * -862048943;
        hash ^= hash << 16;
        // h2 takes the low 7 bits of the mixed hash, and the start index uses the bits above them.
        int h2 = hash & 0x7f;
        int mask = this.mask;
        int index = hash >>> 7 & mask;
        int probeOffset = 0;
        int slot;
        search:
        while (true) {
            long[] metadata = this.metadata;
            // Eight slots share one metadata long, so slot 13 lives in long 1 at bit shift 40.
            int groupIndex = index >> 3;
            int shift = (index & 7) << 3;
            // The 8 metadata bytes of the probed group may straddle two longs
            long low = metadata[groupIndex] >>> shift;
            // When shift is 0, Java treats a shift by 64 as a shift by 0, so the sign-derived mask
            // is zero and drops the second long; otherwise the mask is all ones and the upper
            // bytes come from the next long.
            long group = (metadata[groupIndex + 1] << 64 - shift & -(long) shift >> 63) | low;
            long candidates = h2 * 72340172838076673L ^ group;
            // Each set bit in matches marks a byte of the group that may hold tag h2, and every
            // such candidate is confirmed by comparing the full key.
            long matches = ~candidates & candidates - 72340172838076673L & 0x8080808080808080L;
            while (matches != 0L) {
                // The bit position divided by 8 is the byte offset within the group, which is
                // added to index and masked; a match at bit 23 with index 14 and mask 15 gives
                // slot 0.
                slot = (Long.numberOfTrailingZeros(matches) >> 3) + index & mask;
                if (keys[slot] == key) {
                    break search;
                }
                // Clears the lowest set bit so the next candidate is tried.
                matches &= matches - 1L;
            }
            // An empty slot in the group ends the probe sequence
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                slot = -1;
                break;
            }
            // The step grows by 8 each round, so from index 5 with mask 63 the probe visits 5, 13,
            // 29 and 53.
            probeOffset += 8;
            index = index + probeOffset & mask;
        }
        return slot >= 0;
    }

    public final Object get(long key) {
        int hash = Long.hashCode(key) * -862048943;
        hash ^= hash << 16;
        int h2 = hash & 0x7f;
        int mask = this.mask;
        int index = hash >>> 7 & mask;
        int probeOffset = 0;
        int slot;
        search:
        while (true) {
            long[] metadata = this.metadata;
            int groupIndex = index >> 3;
            int shift = (index & 7) << 3;
            // The 8 metadata bytes of the probed group may straddle two longs
            long low = metadata[groupIndex] >>> shift;
            long group = (metadata[groupIndex + 1] << 64 - shift & -(long) shift >> 63) | low;
            long candidates = h2 * 72340172838076673L ^ group;
            long matches = ~candidates & candidates - 72340172838076673L & 0x8080808080808080L;
            while (matches != 0L) {
                slot = (Long.numberOfTrailingZeros(matches) >> 3) + index & mask;
                if (keys[slot] == key) {
                    break search;
                }
                matches &= matches - 1L;
            }
            // An empty slot in the group ends the probe sequence
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                slot = -1;
                break;
            }
            probeOffset += 8;
            index = index + probeOffset & mask;
        }
        // A key stored with a null value and an absent key both return null here; containsKey
        // tells the two apart.
        if (slot >= 0) {
            return values[slot];
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ScatterMap)) {
            return false;
        }
        ScatterMap otherMap = (ScatterMap) other;
        if (otherMap.getSize() != getSize()) {
            return false;
        }
        long[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        // The loop scans longs 0 through lastIndex, so the final metadata long is never read as a
        // group.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                long group = metadata[i];
                // Skip groups that have no full slot
                if ((~group << 7 & group & 0x8080808080808080L) != 0x8080808080808080L) {
                    // slotCount is 8 for every group before lastIndex and 7 for lastIndex itself:
                    // at i == lastIndex, ~0 >>> 31 is 1, and after that 7-slot group the walk
                    // ends.
                    int slotCount = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        // The low byte of the shifted group is the current slot's metadata; a
                        // value below 128 marks a stored entry, and the shift by 8 below moves on
                        // to the next slot.
                        if ((0xffL & group) < 128L) {
                            int slot = (i << 3) + j;
                            long key = keys[slot];
                            Object value = values[slot];
                            if (value == null) {
                                // A null value matches only if the other map holds the same key
                                // with a null value too, so checking get alone would not be
                                // enough.
                                if (otherMap.get(key) != null || !otherMap.containsKey(key)) {
                                    return false;
                                }
                            } else if (!CollectionsJVM.areEqual(value, otherMap.get(key))) {
                                return false;
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (i == lastIndex) {
                    return true;
                }
                i++;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        long[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            int hash = 0;
            while (true) {
                long group = metadata[i];
                // Skip groups that have no full slot
                if ((~group << 7 & group & 0x8080808080808080L) != 0x8080808080808080L) {
                    int slotCount = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        if ((0xffL & group) < 128L) {
                            int slot = (i << 3) + j;
                            long key = keys[slot];
                            Object value = values[slot];
                            int keyHash = Long.hashCode(key);
                            // Adding valueHash ^ keyHash makes the sum independent of slot order,
                            // so maps holding the same entries in different slots get the same
                            // hash; a null value contributes only the key hash.
                            hash += (value != null ? value.hashCode() : 0) ^ keyHash;
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        return hash;
                    }
                }
                if (i == lastIndex) {
                    return hash;
                }
                i++;
            }
        }
        // With fewer than two metadata longs no group is scanned, and the hash is 0.
        return 0;
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        long[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            int count = 0;
            while (true) {
                long group = metadata[i];
                // Skip groups that have no full slot
                if ((~group << 7 & group & 0x8080808080808080L) != 0x8080808080808080L) {
                    int slotCount = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        if ((0xffL & group) < 128L) {
                            int slot = (i << 3) + j;
                            long k = keys[slot];
                            Object v = values[slot];
                            sb.append(k);
                            sb.append("=");
                            // A map stored as its own value prints as (this) instead of recursing
                            // into toString.
                            if (v == this) {
                                v = "(this)";
                            }
                            sb.append(v);
                            count++;
                            // Comparing count with size puts ", " between entries but not after
                            // the last one.
                            if (count < size) {
                                sb.append(", ");
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        return sb.append('}').toString();
    }
}
