/*
 * Converts between KotlinClass references and java.lang.Class objects. getJavaClass returns the
 * underlying class as it is, getBoxedJavaClass swaps a primitive class for its wrapper type, and
 * getKotlinClass goes the other way through ClassReflection.
 */
package unnamed;

public abstract class JvmClassMappings {
    public static final Class getJavaClass(KotlinClass $this$java) {
        // The cast means any KotlinClass that is not a KotlinClassReference throws
        // ClassCastException.
        Class javaClass = ((KotlinClassReference) $this$java).getJClass();
        return javaClass;
    }

    public static final Class getBoxedJavaClass(KotlinClass $this$java) {
        Class javaClass = ((KotlinClassReference) $this$java).getJClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        // Primitive classes are matched by name; for example, int.class has the name "int" and
        // maps to Integer.class, and void.class maps to Void.class.
        String name = javaClass.getName();
        switch (name) {
            case "boolean": {
                javaClass = Boolean.class;
                break;
            }
            case "char": {
                javaClass = Character.class;
                break;
            }
            case "byte": {
                javaClass = Byte.class;
                break;
            }
            case "short": {
                javaClass = Short.class;
                break;
            }
            case "int": {
                javaClass = Integer.class;
                break;
            }
            case "float": {
                javaClass = Float.class;
                break;
            }
            case "long": {
                javaClass = Long.class;
                break;
            }
            case "double": {
                javaClass = Double.class;
                break;
            }
            case "void": {
                javaClass = Void.class;
                break;
            }
            // The nine primitive names Java defines are all covered above, so this branch is
            // reached only for some other name, which is returned unchanged.
            default: {
                return javaClass;
            }
        }

        return javaClass;
    }

    public static final KotlinClass getKotlinClass(Class $this$kotlin) {
        return ClassReflection.kotlinClassOf($this$kotlin);
    }
}
