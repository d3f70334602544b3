/*
 * Holds one final c03, a replaceable sd6 strategy and five more c03 slots that can be reassigned
 * after construction. A masked constructor fills in defaults and hands off to the full one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProviderHolder2 {

    public final c03 primary;

    public sd6 strategy;

    public c03 first;

    public c03 second;

    public c03 third;

    public c03 fourth;

    public c03 fifth;

    // Each set bit in mask replaces the matching argument with its default value.
    public ProviderHolder2(c03 primary, sd6 strategy, c03 first, c03 second, c03 third, c03 fourth, c03 fifth, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x42 sets bits 2 and 0x40, so strategy becomes sd6.e.a() and fifth becomes
        // null, while the other five arguments pass through. Only strategy has a non-null default.
        this((mask & 1) != 0 ? null : primary, (mask & 2) != 0 ? sd6.e.a() : strategy, (mask & 4) != 0 ? null : first, (mask & 8) != 0 ? null : second,
                (mask & 0x10) != 0 ? null : third, (mask & 0x20) != 0 ? null : fourth, (mask & 0x40) != 0 ? null : fifth);
    }

    public ProviderHolder2(c03 primary, sd6 strategy, c03 first, c03 second, c03 third, c03 fourth, c03 fifth) {
        this.primary = primary;
        this.strategy = strategy;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
