/*
 * Contract for building a BaseModel from an argument list, where building may fail with reflection
 * errors, plus name and type accessors.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface CommandFactory {
    BaseModel create(List<?> list) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    String getName();

    int getType();
}
