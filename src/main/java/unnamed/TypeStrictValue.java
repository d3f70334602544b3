/*
 * Value type whose equality also requires the other object to be a TypeStrictValue. An object that
 * super.equals would accept is still unequal unless it is this exact type.
 */
package unnamed;

public final class TypeStrictValue extends ValueObject {
    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if ((obj instanceof TypeStrictValue) && super.equals(obj)) {
            result = true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Reusing the superclass hash stays consistent, since equal objects must also pass
        // super.equals.
        return super.hashCode();
    }
}
