package unnamed;

/** Property delegate that computes its value once, on first read, and rejects a null result. */
public final class LazyValue implements ResultMapper {

  public final Density initializer;
  public Object value;

  public LazyValue(Density initializer) {
    this.initializer = initializer;
  }

  @Override
  public Object getValue(Object thisRef, PropertyDescriptor property) {
    // Null means not yet computed. A null result throws instead of being cached, so the
    // initializer runs again on the next read. Reads are not synchronized.
    if (value == null) {
      Object result = initializer.invoke();
      if (result == null) {
        throw new IllegalStateException(
            "Initializer block of property " + property.getName() + " return null");
      }
      value = result;
    }
    return value;
  }
}
