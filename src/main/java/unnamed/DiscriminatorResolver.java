/*
 * Returns the discriminator of the first wx3 annotation on the descriptor; if none is found, it
 * falls back to format.c().e().
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

public abstract class DiscriminatorResolver {

    public static final String resolveDiscriminator(t77 typeDescriptor, ux3 format) {
        for (Annotation annotation : (List<Annotation>) typeDescriptor.getAnnotations()) {
            if (annotation instanceof wx3) {
                return ((wx3) annotation).discriminator();
            }
        }
        return format.c().e();
    }
}
