/*
 * Mutable visitor element that pairs a char symbol with an int count; the public fields and the
 * getter/setter pairs read and write the same values.
 */
package unnamed;

public class CharIntElement extends ElementBase {
    public char symbol;
    public int count;


    /**
     * Hands itself to itemVisitor.visit for double dispatch.
     */
    @Override // unnamed.ElementBase
    public void accept(ItemVisitor itemVisitor) {itemVisitor.visit(this);}


    /**
     *  {@link #symbol}
     */
    public char getSymbol() {
        return this.symbol;
    }

    /**
     * {@link #count}
     */
    public int getCount() {
        return this.count;
    }

    /**
     * {@link #symbol}
     */
    public void setSymbol(char c) {
        this.symbol = c;
    }

    /**
     * {@link #count}
     */
    public void setCount(int i) {
        this.count = i;
    }
}
