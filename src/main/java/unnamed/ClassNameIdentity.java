/*
 * Base for singleton state markers. The string form is the runtime class name read through
 * ClassReferenceImpl, and the hash is the hash of that name. Active and Idle each expose one
 * shared INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ClassNameIdentity {
    /**
     * The marker argument is ignored; subclasses pass null and end up in the no-argument
     * constructor.
     */
    public ClassNameIdentity(DefaultConstructorMarker constructorMarker) {
        this();
    }
    
    @java.lang.Override
    public int hashCode() {
        // Hashing the class name gives every instance of the same subclass the same hash.
        return this.toString().hashCode();
    }
    
    public ClassNameIdentity() {
        super();
    }
    
    @java.lang.Override
    public java.lang.String toString() {
        java.lang.String e = ClassReferenceImpl.of(this.getClass()).getName();
        e.getClass();
        return e;
    }
    
    public static final class Active extends ClassNameIdentity {
        public static final ClassNameIdentity.Active INSTANCE = new ClassNameIdentity.Active();
        
        public Active() {
            super(null);
        }
    }
    
    public static final class Idle extends ClassNameIdentity {
        public static final ClassNameIdentity.Idle INSTANCE = new ClassNameIdentity.Idle();
        
        public Idle() {
            super(null);
        }
    }
}
