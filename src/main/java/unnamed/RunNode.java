/*
 * Node of a doubly linked list of runs over a SourceText. Each node holds one symbol and fixed
 * start and end flags, plus a level and a length that start at 1 and can change.
 */
package unnamed;

public class RunNode implements Run {
    public RunNode next;
    public final boolean startsRun;
    public final boolean endsRun;
    public int level;
    public int spanLength;
    public RunNode previous;
    public final SourceText source;
    public final char symbol;

    @Override
    public boolean endsRun() {
        return endsRun;
    }

    @Override
    public int level() {
        return level;
    }

    @Override
    public boolean startsRun() {
        return startsRun;
    }

    @Override
    public int length() {
        return spanLength;
    }


    /**
     * Only the back link is set here: next stays null, and this constructor does not set
     * previous.next.
     */
    public RunNode(SourceText source, char symbol, boolean startsRun, boolean endsRun, RunNode previous) {
        spanLength = 1;
        level = 1;
        this.source = source;
        this.symbol = symbol;
        this.startsRun = startsRun;
        this.endsRun = endsRun;
        this.previous = previous;
    }
}
