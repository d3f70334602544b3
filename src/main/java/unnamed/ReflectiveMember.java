/*
 * Abstract subclass of MemberAccessor that only passes its five constructor arguments to the
 * parent unchanged.
 */
package unnamed;

public abstract class ReflectiveMember extends MemberAccessor {
  public ReflectiveMember(Object function, Class objectClass, String methodName, String metadata,
                   int parameterCount) {
    super(function, objectClass, methodName, metadata, parameterCount);
  }
}
