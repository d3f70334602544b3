/*
 * Narrows ValueMapper to a mapping that also receives a PropertyDescriptor for the value.
 */
package unnamed;

public interface ResultMapper extends ValueMapper {
  @Override
  Object map(Object input, PropertyDescriptor descriptor);
}
