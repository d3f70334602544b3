/*
 * Names a key for values kept in ConstructionParams: read, write and readOrDefault pass this
 * object to params as the key, and equality and hashing use only the name.
 */
package unnamed;

public class Property2 {
    public final String name;

    public Property2(String name) {
        this.name = name;
    }

    public static Property2 of(String name) {
        return new Property2(name);
    }

    public Object read(ConstructionParams params) {
        return params.read(this);
    }

    public Object readOrDefault(ConstructionParams params, Object defaultValue) {
        return params.readOrDefault(this, defaultValue);
    }

    /**
     * A null value is reported to ErrorReporter under this property's name, and null is still
     * returned to the caller.
     */
    public Object readRequired(ConstructionParams params) {
        Object value = read(params);
        if (value != null) {
            return value;
        }
        ErrorReporter.report(name);
        return null;
    }

    public void write(ConstructionParams params, Object value) {
        params.write(this, value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Property2 property = (Property2) o;
        return this.name.equals(property.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        // For name width this gives Prop{name='width'}.
        return "Prop{name='" + this.name + '\'' + '}';
    }
}
