/*
 * Describes a serializable type and its elements by index and name; the nested Defaults class
 * supplies fallbacks of not inline, not nullable and no annotations.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

/**
 * Descriptor containing type serialization information 
 */
public interface TypeDescriptor {
    abstract class Defaults {
        public static boolean defaultIsInline(TypeDescriptor self) {
            return false;
        }
        
        public static boolean defaultIsNullable(TypeDescriptor self) {
            return false;
        }
        
        public static List defaultAnnotations(TypeDescriptor self) {
            // Kotlin's shared empty list, so adding to the result throws
            // UnsupportedOperationException.
            return CollectionsKt.emptyList();
        }
    }
    
    String getSerialName();
    
    ClassNameIdentity getKind();
    
    int getElementsCount();
    
    TypeDescriptor getElementDescriptor(int index);
    
    boolean isElementOptional(int index);
    
    String getElementName(int index);
    
    int getElementIndex(String name);
    
    List getElementAnnotations(int index);
    
    boolean isInline();
    
    boolean isNullable();
    
    List getAnnotations();
}
