package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;

/**
 * How password fields hide what is typed while "show password" is off.
 */
public final class PasswordTransformationFactory {
    private PasswordTransformationFactory() {
    }

    public static TransformationMethod getPasswordTransformation() {
        return PasswordTransformationMethod.getInstance();
    }
}
