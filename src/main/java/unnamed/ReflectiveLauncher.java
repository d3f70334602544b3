/*
 * Looks up a public static method by the class and method names an ApiCode carries, then runs it
 * with no receiver. invoke resolves the class and walks its public methods. It runs the first
 * method that has the right name, is static and takes the arguments as accepts and boxed judge
 * them. call, launch and dispatch only forward to invoke, with the same result and exceptions.
 */
package unnamed;

import com.obdeto.module_core.reflection.ReflectionException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Runs the static method an {@link ApiCode} names, with the given arguments, and returns its result. The overload
 * is the public static one whose parameters take the arguments. Any failure (class or method not there, the method
 * throwing) comes out as a {@link ReflectionException} carrying the code.
 */
public class ReflectiveLauncher {

    public Object invoke(ApiCode code, Object[] args) {
        // A null argument array becomes empty, so it then matches only methods with no parameters.
        Object[] params = args == null ? new Object[0] : args;
        Class<?> target;
        try {
            target = Class.forName(code.className);
        } catch (ClassNotFoundException e) {
            throw new ReflectionException("no class " + code.className, code, e);
        }
        // getMethods lists public methods, inherited ones included, in no set order. If two
        // overloads both accept the arguments, the one run depends on that order.
        for (Method method : target.getMethods()) {
            if (!method.getName().equals(code.methodName) || !Modifier.isStatic(method.getModifiers())
                    || !accepts(method.getParameterTypes(), params)) {
                continue;
            }
            try {
                return method.invoke(null, params);
            } catch (InvocationTargetException e) {
                // The method's own exception is unwrapped, so the ReflectionException's cause is
                // what the method threw.
                throw new ReflectionException(code.methodName + " failed", code, e.getCause());
            } catch (IllegalAccessException e) {
                throw new ReflectionException(code.methodName + " not accessible", code, e);
            }
        }
        throw new ReflectionException("no method " + code.className + "." + code.methodName, code, null);
    }

    public Object call(ApiCode code, Object[] args) {
        return invoke(code, args);
    }

    public Object launch(ApiCode code, Object[] args) {
        return invoke(code, args);
    }

    public Object dispatch(ApiCode code, Object[] args) {
        return invoke(code, args);
    }

    /**
     * The arity must match exactly, and there is no varargs expansion or primitive widening. An
     * Integer argument fits an int or Integer parameter but not a long one, since Long.isInstance
     * of an Integer is false.
     */
    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Class<?> type = boxed(types[i]);
            // A null argument fits any reference parameter but no primitive one. A non-null
            // argument must be an instance of the boxed type; for example, 5 for an int parameter
            // is checked against Integer.
            if (args[i] == null ? types[i].isPrimitive() : !type.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        if (type == int.class) {
            return Integer.class;
        }
        if (type == long.class) {
            return Long.class;
        }
        if (type == float.class) {
            return Float.class;
        }
        if (type == double.class) {
            return Double.class;
        }
        if (type == short.class) {
            return Short.class;
        }
        if (type == byte.class) {
            return Byte.class;
        }
        // char is the only primitive left here, since void cannot be a parameter type.
        return Character.class;
    }
}
