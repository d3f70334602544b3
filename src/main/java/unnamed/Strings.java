/*
 * Shared static values that any code may read and reassign, since none is final.
 */
package unnamed;

public abstract class Strings {
    public static String EMPTY = "";
    public static int arrival_reminder_successful = 2131951749;
    public static int meney_reserve = 2131952342;
}
