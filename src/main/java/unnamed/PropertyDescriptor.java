/*
 * An Annotated element exposing const and lateinit flags, plus a nested Accessor type.
 */
package unnamed;

public interface PropertyDescriptor extends Annotated {

    boolean isConst();

    boolean isLateinit();

    interface Accessor extends CallableMember {}

}
