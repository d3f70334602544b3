/*
 * Hashes a type descriptor from its serial name, its type parameters, and each child element's
 * serial name and kind. It uses the usual multiply-by-31 scheme in three stages, so descriptors
 * differing in any of these parts usually get different hashes.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public abstract class ItemHashingKt {
    public static final int computeHash(TypeDescriptor typeDescriptor, TypeDescriptor[] typeParameters) {
        typeDescriptor.getClass();
        typeParameters.getClass();
        int hashCode = ((typeDescriptor.getSerialName().hashCode() * 31) + Arrays.hashCode(typeParameters)) * 31;
        Iterable elements = DescriptorUtils.elementsOf(typeDescriptor);
        Iterator it = elements.iterator();
        int namesHash = 1;
        while (it.hasNext()) {
            String serialName = ((TypeDescriptor) it.next()).getSerialName();
            // Null names or kinds add 0, the same way List.hashCode treats null elements.
            namesHash = (namesHash * 31) + (serialName != null ? serialName.hashCode() : 0);
        }
        int combined = (hashCode + namesHash) * 31;
        Iterator kindIterator = elements.iterator();
        int kindsHash = 1;
        while (kindIterator.hasNext()) {
            ClassNameIdentity kind = ((TypeDescriptor) kindIterator.next()).getKind();
            kindsHash = (kindsHash * 31) + (kind != null ? kind.hashCode() : 0);
        }
        return combined + kindsHash;
    }
}
