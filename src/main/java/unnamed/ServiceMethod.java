/*
 * Checks one reflected service method and builds the object that makes calls for it, handing the
 * setup itself to HttpServiceMethod.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

public abstract class ServiceMethod {
    public static ServiceMethod parseAnnotations(Retrofit retrofit, Class<?> service, Method method) {
        // Request annotations are parsed before the return type is checked, so their errors are
        // raised first.
        RequestFactory requestFactory = RequestFactory.parseAnnotations(retrofit, service, method);

        Type returnType = method.getGenericReturnType();
        if (Utils.hasUnresolvableType(returnType)) {
            throw Utils.methodError(
                            method,
                            "Method return type must not include a type variable or wildcard: %s",
                            returnType);
        }
        // void.class matches only the primitive void return type, not java.lang.Void.
        if (returnType == void.class) {
            throw Utils.methodError(method, "Service methods cannot return void.");
        }

        return HttpServiceMethod.parseAnnotations(retrofit, method, requestFactory);
    }

    public abstract Object invoke(Object target, Object[] args);
}
