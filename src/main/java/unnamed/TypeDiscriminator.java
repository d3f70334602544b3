package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Specifies an explicit type discriminator.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeDiscriminator {

    /**
     * Has no default, so every use of the annotation must give a value.
     */
    String discriminator();
}
