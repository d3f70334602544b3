/*
 * Runtime-retained annotation with one boolean element, allowUnsafeNonAsciiValues, that is false
 * unless set.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AllowUnsafeNonAscii {
    boolean allowUnsafeNonAsciiValues() default false;
}
