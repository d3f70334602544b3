/*
 * An annotation kept at runtime, carrying an array of name strings readable through reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ResourceNames {
    String[] names();
}
