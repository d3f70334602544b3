/*
 * Produces readable diagnostic lines about ArLauncher and its launchWithUrl(Context, String)
 * method, each starting with ✓ on success or ✗ with the exception's simple name and message. The
 * first three checks use ArLauncher directly and through reflection. The fourth resolves the
 * class, method name and parameter types from ArCallSpec.AR_MAIN_ACTIVITY_LAUNCH_WITH_URL.
 * runAllChecks calls all four in order and joins their results, and a missing method adds a dump
 * of every declared method for comparison.
 */
package unnamed;

import android.util.Log;

import com.example.instantar.ArLauncher;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * ArLauncher 呼叫診斷工具類別
 * 用於驗證類別是否可載入、方法是否存在、參數型別是否正確
 */
public final class ArLauncherDiagnostics {

    public static final ArLauncherDiagnostics INSTANCE = new ArLauncherDiagnostics();

    /**
     * 診斷 1: 檢查類別是否可載入
     */
    public final String checkClassFound() {
        try {
            // lets the checked ClassNotFoundException be caught below
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Reading INSTANCE forces ArLauncher to be loaded and initialized, so a failing class
            // load shows up here before the return line is built.
            ArLauncher launcher = ArLauncher.INSTANCE;
            Class<?> clazz = ArLauncher.class;  // 靜態參考測試
            return "✓ ArLauncher class found: " + clazz;
        } catch (ClassNotFoundException e) {
            return "✗ ClassNotFoundException: " + e.getMessage();
        } catch (Exception e) {
            return "✗ Exception: " + e.getClass().getSimpleName() + " - " + e.getMessage();
        }
    }

    /**
     * 診斷 2: 檢查方法是否存在
     */
    public final String checkMethodFound() {
        try {
            ArLauncher launcher = ArLauncher.INSTANCE;
            // Context is named as a string and loaded with Class.forName, which is why
            // ClassNotFoundException gets its own catch below.
            Method method = ArLauncher.class.getDeclaredMethod(
                    "launchWithUrl",
                    Class.forName("android.content.Context"),
                    String.class
            );
            return "✓ launchWithUrl method found: " + method;
        } catch (NoSuchMethodException e) {
            // On a mismatch, the full list of declared signatures follows the error on a new line,
            // so the expected signature can be compared with the real ones.
            return "✗ NoSuchMethodException: " + e.getMessage() + "\n" +
                    listDeclaredMethods();
        } catch (ClassNotFoundException e) {
            return "✗ ClassNotFoundException: " + e.getMessage();
        } catch (Exception e) {
            return "✗ Exception: " + e.getClass().getSimpleName() + " - " + e.getMessage();
        }
    }

    /**
     * 診斷 3: 檢查參數型別
     */
    public final String checkParameterTypes() {
        try {
            ArLauncher launcher = ArLauncher.INSTANCE;
            Method method = ArLauncher.class.getDeclaredMethod(
                    "launchWithUrl",
                    Class.forName("android.content.Context"),
                    String.class
            );

            Class<?>[] paramTypes = method.getParameterTypes();
            // Joins full class names with ", " and no length limit (-1), e.g.
            // "android.content.Context, java.lang.String".
            return "✓ Method parameters: " + ArraysKt.joinToString(paramTypes, ", ",
                "", "", -1, "...", type -> getClassName((Class) type));
        } catch (Exception e) {
            return "✗ " + e.getClass().getSimpleName() + ": " + e.getMessage();
        }
    }

    /**
     * 列舉所有宣告的方法（用於比對真實方法簽名）
     */
    public final String listDeclaredMethods() {
        try {
            ArLauncher launcher = ArLauncher.INSTANCE;
            Method[] methods = ArLauncher.class.getDeclaredMethods();
            if (methods.length == 0) {
                return "  (no methods found)";
            }
            // Each method is shown as name(SimpleTypes) on its own line, indented by two spaces,
            // e.g. "launchWithUrl(Context, String)"; an empty array returns a placeholder instead
            // of an empty string.
            return ArraysKt.joinToString(methods, "\n  ",
                "", "", -1, "...", m -> formatMethodSignature((Method) m));
        } catch (Exception e) {
            return "  (error listing methods: " + e.getMessage() + ")";
        }
    }

    /**
     * 診斷 4: 使用當前的呼叫規格進行反射查找測試
     */
    public final String testReflectiveCall() {
        try {
            ArCallSpec spec = ArCallSpec.AR_MAIN_ACTIVITY_LAUNCH_WITH_URL;
            Log.d("ArDiagnostics", "Testing call: " + spec);

            Class<?> clazz = Class.forName(spec.getClassName());
            // The first component of the spec's signature holds the parameter type names; the list
            // below is presized from that iterable's size, or 10 when the size is unknown.
            Iterable<String> typeNames = (Iterable<String>) spec.getSignature().getFirst();
            Collection<Class<?>> types = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typeNames, 10));
            for (String typeName : typeNames) {
                Class<?> type;
                // Class.forName cannot resolve primitive names, so int, boolean and void map to
                // their primitive classes and every other name is loaded; e.g. ["int",
                // "java.lang.String"] becomes [int.class, String.class].
                switch (typeName) {
                    case "int":
                        type = int.class;
                        break;
                    case "boolean":
                        type = boolean.class;
                        break;
                    case "void":
                        type = void.class;
                        break;
                    default:
                        type = Class.forName(typeName);
                        break;
                }
                types.add(type);
            }
            Class<?>[] paramTypes = types.toArray(new Class[0]);

            Method method = clazz.getDeclaredMethod(spec.getMethodName(), paramTypes);
            // The method is only looked up and made accessible, never invoked, so success means
            // the reflective call could be made, not that it ran.
            method.setAccessible(true);

            return "✓ Successfully found and made accessible: " +
                    spec.getClassName() + "#" + spec.getMethodName();
        } catch (Exception e) {
            return "✗ " + e.getClass().getSimpleName() + ": " + e.getMessage();
        }
    }

    /**
     * 完整診斷 - 執行所有檢查
     */
    public final String runAllChecks() {
        List<String> results = new ArrayList<>();
        // Each check catches its own exceptions and returns a ✗ line, so a failure in one still
        // lets the later checks run; the four lines are numbered and joined with newlines.
        results.add("1. Class Check: " + checkClassFound());
        results.add("2. Method Check: " + checkMethodFound());
        results.add("3. Parameter Types: " + checkParameterTypes());
        results.add("4. Reflection Lookup: " + testReflectiveCall());
        return CollectionsKt.joinToString(results, "\n", "", "", -1, "...", null);
    }

    public static CharSequence getClassName(Class it) {
        Class p = it;
        return p.getName();
    }

    public static CharSequence formatMethodSignature(Method it) {
        Method m = it;
        return m.getName() + "(" + ArraysKt.joinToString(m.getParameterTypes(), ", ",
            "", "", -1, "...", type -> getSimpleClassName((Class) type)) + ")";
    }

    public static CharSequence getSimpleClassName(Class it) {
        Class p = it;
        return p.getSimpleName();
    }
}
