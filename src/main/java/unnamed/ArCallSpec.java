package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

/**
 * A reflective call into the AR module: the {@link ApiCode} target and its signature, the parameter
 * type names first and the return type name second.
 */
public enum ArCallSpec {
    AR_MAIN_ACTIVITY_LAUNCH_WITH_URL(ApiCode.AR_MAIN_ACTIVITY_LAUNCH_WITH_URL,
            Arrays.asList("android.content.Context", "java.lang.String"), "void");

    private final ApiCode code;
    private final Pair<List<String>, String> signature;

    ArCallSpec(ApiCode code, List<String> parameterTypes, String returnType) {
        this.code = code;
        this.signature = new Pair<>(parameterTypes, returnType);
    }

    public final String getClassName() {
        return code.className;
    }

    public final String getMethodName() {
        return code.methodName;
    }

    public final Pair<List<String>, String> getSignature() {
        return signature;
    }

    @Override
    public String toString() {
        return getClassName() + "#" + getMethodName() + signature.getFirst();
    }
}
