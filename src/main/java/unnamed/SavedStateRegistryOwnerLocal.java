/*
 * Settles once, when the class is initialised, the value exposed as localSavedStateRegistryOwner.
 * It calls a getter found by reflection and keeps the result when it is an
 * AbstractRequestResolver. Otherwise it falls back to
 * CompositionLocalProviderKt.createSnapshotState built from throwNotPresent.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public abstract class SavedStateRegistryOwnerLocal {
   public static final AbstractRequestResolver localSavedStateRegistryOwner;

   static {
      Object result;
      try {
         ClassLoader classLoader = SavedStateOwner.class.getClassLoader();
         Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
               .getMethod("getLocalSavedStateRegistryOwner");
         // a method carrying this annotation is not used
         boolean annotated = false;
         for (Annotation annotation : method.getAnnotations()) {
            if (annotation instanceof DeprecatedAnnotation) {
               annotated = true;
               break;
            }
         }
         AbstractRequestResolver local = null;
         if (!annotated) {
            // invoke(null) works because the getter is static. A result of any other type leaves
            // local null, which leads to the fallback.
            Object value = method.invoke(null);
            if (value instanceof AbstractRequestResolver) {
               local = (AbstractRequestResolver)value;
            }
         }
         result = local;
      } catch (Throwable e) {
         // Any Throwable, such as a missing class or method, is wrapped as a failure value, which
         // then counts the same as a null result.
         result = ResultFailures.createFailure(e);
      }

      Object owner;
      if (KotlinResult.isFailure(result)) {
         owner = null;
      } else {
         owner = result;
      }

      if (owner == null) {
         owner = CompositionLocalProviderKt.createSnapshotState(SavedStateRegistryOwnerLocal::throwNotPresent);
      }

      localSavedStateRegistryOwner = (AbstractRequestResolver)owner;
   }

   public static SavedStateOwner throwNotPresent() {
      throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
   }

   public static final AbstractRequestResolver getLocalSavedStateRegistryOwner() {
      return localSavedStateRegistryOwner;
   }
}
