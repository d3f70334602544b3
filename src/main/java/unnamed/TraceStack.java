/*
 * Tracks nested trace sections up to five deep, forwarding them to Trace2 and timing each one with
 * System.nanoTime. A begin past the fifth level is only counted, and the matching endSection calls
 * use up that count first. Begins and ends must therefore pair up in last-in, first-out order.
 */
package unnamed;

public class TraceStack {
    public int depth = 0;
    public int overflowCount = 0;
    public final long[] startTimes = new long[5];
    public final String[] sections = new String[5];

    public void beginSection(String name) {
        int index = this.depth;
        // At capacity the section is neither recorded nor traced.
        if (index == 5) {
            this.overflowCount++;
            return;
        }
        this.sections[index] = name;
        this.startTimes[index] = System.nanoTime();
        Trace2.beginSection(name);
        this.depth++;
    }

    public float endSection(String sectionName) {
        int pending = this.overflowCount;
        // Overflowed begins are closed first and report 0 ms.
        if (pending > 0) {
            this.overflowCount = pending - 1;
            return 0.0f;
        }
        int top = this.depth - 1;
        this.depth = top;
        if (top == -1) {
            Guards.fail("Can't end trace section. There are none.");
            return 0.0f;
        }
        // The name must match the innermost open section; a mismatch is reported through
        // MessageStateThrower.
        if (!sectionName.equals(this.sections[this.depth])) {
            MessageStateThrower.throwWithMessage("Unbalanced trace call ", sectionName, ". Expected ", this.sections[this.depth], ".");
            return 0.0f;
        }
        Trace2.endSection();
        // Elapsed time in milliseconds; for example, 2,500,000 ns gives 2.5.
        return ((float) (System.nanoTime() - this.startTimes[this.depth])) / 1000000.0f;
    }
}
