/*
 * Static accessors for a HookProperties object that never read it: every target getter returns
 * ps2.b.b(), getRect returns the companion's default rectangle, and the two callback getters
 * return shared singletons whose bodies do nothing. The three setters discard their input, so a
 * value passed to a setter is never read back by the matching getter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ListHooks {

    public static ps2 getFirstTarget(HookProperties properties) {
        return ps2.b.b();
    }

    public static ps2 getSecondTarget(HookProperties properties) {
        return ps2.b.b();
    }

    public static FloatRect getRect(HookProperties properties) {
        return HookProperties.Companion.defaultRect();
    }

    public static ps2 getThirdTarget(HookProperties properties) {
        return ps2.b.b();
    }

    public static ps2 getFourthTarget(HookProperties properties) {
        return ps2.b.b();
    }

    public static Function1 getOnEvent(HookProperties properties) {
        return ListHooksOnEvent.INSTANCE;
    }

    public static Function1 getOnChange(HookProperties properties) {
        return ListHooksOnChange.INSTANCE;
    }

    public static ps2 getFifthTarget(HookProperties properties) {
        return ps2.b.b();
    }

    public static ps2 getSixthTarget(HookProperties properties) {
        return ps2.b.b();
    }

    public static ps2 getSeventhTarget(HookProperties properties) {
        return ps2.b.b();
    }

    public static ps2 getEighthTarget(HookProperties properties) {
        return ps2.b.b();
    }

    /**
     * Empty body, so the rect is not stored and getRect keeps returning the default.
     */
    public static void setRect(HookProperties properties, FloatRect rect) {
    }

    public static void setOnEvent(HookProperties properties, Function1 callback) {
    }

    public static void setOnChange(HookProperties properties, Function1 callback) {
    }
}
