/*
 * Implements the read side of an open-addressing hash set: membership, equality, hashing and
 * string joining. Elements sit in slots, and control packs one byte per slot, eight to a long;
 * lookups compare a 7-bit hash fragment against a whole group of eight control bytes at once. Each
 * traversal walks control words 0 through control.length - 2 and maps byte b of word w to slots[(w
 * << 3) + b].
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Open-addressing hash set whose slots are tracked by a control-byte array.
 */
public abstract class CompactHashSet {
    public int mask;
    public int size;
    public long[] control = av6.a;
    public Object[] slots = t31.c;

    public CompactHashSet() {
    }

    /**
     * Each bit of defaults swaps in a default: 1 separator, 2 prefix, 4 postfix, 8 limit, 16
     * truncated, 32 transform; a non-null marker goes to ThrowUtils.fail instead.
     */
    public static String joinToString$default(CompactHashSet set, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, e03 transform, int defaults, Object marker) {
        if (marker != null) {
            ThrowUtils.fail("Super calls with default arguments not supported in this target, function: joinToString");
            return null;
        }
        return set.joinToString((defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, (defaults & 8) != 0 ? -1 : limit, (defaults & 16) != 0 ? "..." : truncated, (defaults & 32) != 0 ? null : transform);
    }

    public final boolean contains(Object element) {
        int hash = (element != null ? element.hashCode() : 0) * -862048943;
        int spread = hash ^ hash << 16;
        // spread supplies two parts: its low 7 bits become h2, the per-slot tag, and the bits
        // above become the start probe; for example spread 0x1234 gives h2 0x34 and probe 0x24 &
        // mask.
        int h2 = spread & 0x7f;
        int mask = this.mask;
        int probe = spread >>> 7 & mask;
        int step = 0;
        while (true) {
            long[] control = this.control;
            int wordIndex = probe >> 3;
            int shift = (probe & 7) << 3;
            // A group can straddle two words, so the next word fills the top bytes; the -(long)
            // shift >> 63 mask zeroes that part when shift is 0, because Java treats a shift by 64
            // as no shift.
            long low = control[wordIndex] >>> shift;
            // Group of eight control bytes starting at the probe position
            long group = control[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long match = h2 * 72340172838076673L ^ group;
            // Bytes flagged here are only candidates for an h2 match; each one is confirmed by
            // comparing the stored element.
            long candidates = ~match & match - 72340172838076673L & 0x8080808080808080L;
            while (candidates != 0L) {
                int index = (Long.numberOfTrailingZeros(candidates) >> 3) + probe & mask;
                if (zp3.a(slots[index], element)) {
                    return true;
                }
                candidates &= candidates - 1L;
            }
            // An empty slot in the group ends the probe sequence
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                return false;
            }
            // Each miss widens the jump by 8, so probes move 8, 16, 24 and so on past the start;
            // the loop ends only on a match or on a group showing an empty slot.
            step += 8;
            probe = probe + step & mask;
        }
    }

    public final int getSize() {
        return this.size;
    }

    public final int getMask() {
        return this.mask;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final boolean isNotEmpty() {
        return size != 0;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CompactHashSet)) {
            return false;
        }
        CompactHashSet otherSet = (CompactHashSet) other;
        // With sizes equal, checking that each element here is in other is enough, since a set
        // holds no duplicates.
        if (otherSet.getSize() != getSize()) {
            return false;
        }
        Object[] slots = this.slots;
        long[] control = this.control;
        int lastIndex = control.length - 2;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                long word = control[index];
                // Skip groups in which every slot is empty
                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    // slotCount is 8 for every word before lastIndex and 7 for lastIndex itself:
                    // when index equals lastIndex, ~0 >>> 31 is 1.
                    int slotCount = 8 - (~(index - lastIndex) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // Control bytes below 128 are the slots treated as holding an element;
                        // word >>= 8 then brings the next slot's byte into the low position.
                        if ((0xffL & word) < 128L && !otherSet.contains(slots[(index << 3) + slot])) {
                            return false;
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (index == lastIndex) {
                    return true;
                }
                index++;
            }
        }
        return true;
    }

    /**
     * Once count reaches limit, truncated is appended and the string returns without postfix; a
     * negative limit never equals count, so every element is written.
     */
    public final String joinToString(CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, e03 transform) {
        StringBuilder buffer = new StringBuilder();
        buffer.append(prefix);
        Object[] slots = this.slots;
        long[] control = this.control;
        int lastIndex = control.length - 2;
        if (lastIndex >= 0) {
            int index = 0;
            int count = 0;
            while (true) {
                long word = control[index];
                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    int slotCount = 8 - (~(index - lastIndex) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & word) < 128L) {
                            Object element = slots[(index << 3) + slot];
                            if (count == limit) {
                                buffer.append(truncated);
                                return buffer.toString();
                            }
                            if (count != 0) {
                                buffer.append(separator);
                            }
                            if (transform == null) {
                                buffer.append(element);
                            } else {
                                buffer.append((CharSequence) transform.invoke(element));
                            }
                            count++;
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        buffer.append(postfix);
        return buffer.toString();
    }

    @Override
    public int hashCode() {
        int hash = 0;
        Object[] slots = this.slots;
        long[] control = this.control;
        int lastIndex = control.length - 2;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                long word = control[index];
                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    int slotCount = 8 - (~(index - lastIndex) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & word) < 128L) {
                            Object element = slots[(index << 3) + slot];
                            if (!zp3.a(element, this)) {
                                // A plain sum of element hashes ignores slot order, so equal sets
                                // with different slot layouts give the same hash.
                                hash += element != null ? element.hashCode() : 0;
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return hash;
                    }
                }
                if (index == lastIndex) {
                    return hash;
                }
                index++;
            }
        }
        return hash;
    }

    @Override
    public String toString() {
        // defaults 25 sets bits 1, 8 and 16, so separator ", ", limit -1 and truncated "..." are
        // used, while "[", "]" and ElementFormatter are kept, giving for example "[a, b]".
        return joinToString$default(this, null, "[", "]", 0, null, new ElementFormatter(), 25, null);
    }

    public CompactHashSet(DefaultConstructorMarker marker) {
        this();
    }

    final class ElementFormatter extends a14 implements e03 {
        ElementFormatter() {
            super(1);
        }

        @Override
        public final CharSequence invoke(Object it) {
            // Printing the set itself as "(this)" stops a set that contains itself from recursing
            // into toString.
            return it == CompactHashSet.this ? "(this)" : String.valueOf(it);
        }
    }

}
