/*
 * Looks up the full ExtensionRegistry class by reflection once, when this class loads, and asks it
 * for an empty registry. When that class is absent or the call fails, ExtensionRegistryLite.c is
 * returned instead.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;

public abstract class ExtensionRegistryLoader {
    public static final Class<?> extensionRegistryClass = loadRegistryClass();

    public static ExtensionRegistryLite getExtensionRegistry() {
        ExtensionRegistryLite invokeRegistryMethod = invokeRegistryMethod("getEmptyRegistry");
        return invokeRegistryMethod != null ? invokeRegistryMethod : ExtensionRegistryLite.c;
    }

    public static final ExtensionRegistryLite invokeRegistryMethod(String methodName) {
        Object invoke;
        if (extensionRegistryClass == null) {
            return null;
        }
        try {
            // Calls a static method that takes no arguments. Any failure, including a result that
            // is not an ExtensionRegistryLite, lands in the catch and returns null.
            invoke = extensionRegistryClass.getDeclaredMethod(methodName, new Class[0]).invoke(null, new Object[0]);
            return (ExtensionRegistryLite) invoke;
        } catch (Exception e) {
            return null;
        }
    }

    public static Class<?> loadRegistryClass() {
        try {
            return Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
