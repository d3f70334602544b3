/*
 * A SyntaxNode that holds one char symbol; accept passes this node to the visitor's visit
 * overload.
 */
package unnamed;

public class CharLiteral extends SyntaxNode {
    public char symbol;

    @Override
    public void accept(ItemVisitor itemVisitor) {
        itemVisitor.visit(this);
    }

    public char getSymbol() {
        return this.symbol;
    }

    public void setSymbol(char c) {
        this.symbol = c;
    }
}
