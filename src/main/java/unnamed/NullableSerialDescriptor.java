/*
 * Wraps another TypeDescriptor so that it reports itself as nullable and appends "?" to the
 * wrapped serial name. Every other query is forwarded unchanged to the wrapped descriptor. The
 * serial name and the element-name set are computed once, in the constructor. Equality and hashing
 * depend only on the wrapped descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Set;

public final class NullableSerialDescriptor implements TypeDescriptor, ElementNamesProvider {
    public final TypeDescriptor original;
    public final String nullableName;
    public final Set elementNames;

    public NullableSerialDescriptor(TypeDescriptor original) {
        this.original = original;
        this.nullableName = original.getSerialName() + "?";
        // Computed eagerly, so getElementNames returns this same set on every call instead of
        // asking the original again.
        this.elementNames = Jvm.collectElementNames(original);
    }

    @Override
    public String getSerialName() {
        return nullableName;
    }

    @Override
    public boolean isNullable() {
        return true;
    }

    @Override
    public ClassNameIdentity getKind() {
        return original.getKind();
    }

    @Override
    public int getElementCount() {
        return original.getElementCount();
    }

    @Override
    public String getElementName(int i) {
        return original.getElementName(i);
    }

    @Override
    public int getElementIndex(String str) {
        // Fails with a NullPointerException on a null name before the call is delegated.
        str.getClass();
        return original.getElementIndex(str);
    }

    @Override
    public List getElementAnnotations(int i) {
        return original.getElementAnnotations(i);
    }

    @Override
    public TypeDescriptor getElementDescriptor(int i) {
        return original.getElementDescriptor(i);
    }

    @Override
    public boolean isElementOptional(int i) {
        return original.isElementOptional(i);
    }

    @Override
    public List getAnnotations() {
        return original.getAnnotations();
    }

    @Override
    public boolean isInline() {
        return original.isInline();
    }

    @Override
    public Set getElementNames() {
        return elementNames;
    }

    public final TypeDescriptor getOriginal() {
        return original;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullableSerialDescriptor)) {
            return false;
        }
        // Two wrappers around equal originals are equal, but a wrapper is never equal to the bare
        // original, because the original is not this type.
        return Intrinsics.areEqual(original, ((NullableSerialDescriptor) obj).original);
    }

    @Override
    public int hashCode() {
        // Scaling by 31 makes the wrapper's hash differ from the original's (5 becomes 155),
        // except when the original hashes to zero.
        return original.hashCode() * 31;
    }

    @Override
    public String toString() {
        // Built from the original's toString rather than nullableName, so it can differ from
        // getSerialName.
        return original + "?";
    }
}
