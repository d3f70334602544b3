/*
 * Defines an adapter contract that turns a CancelableCall into an object of a reported Type, plus
 * a Factory base that builds adapters from a return type, annotations and an ApiClient, handing
 * its type helpers to TypeUtils.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public interface CallAdapterFactoryHolder {
    Type getType();
    Object adapt(CancelableCall call);

    abstract class Factory {
      public abstract CallAdapterFactoryHolder createAdapter(Type returnType, Annotation[] annotations, ApiClient retrofit);

      public static Type getParameterUpperBound(int index, ParameterizedType type) {
        return TypeUtils.getParameterUpperBound(index, type);
      }

      public static Class<?> getRawType(Type type) {
        return TypeUtils.getRawType(type);
      }
    }
}
