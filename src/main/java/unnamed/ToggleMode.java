/*
 * Three constants with no fields or methods; their declared order gives ordinals 0 to 2.
 */
package unnamed;

public enum ToggleMode
{
    AUTOMATIC,
    ENABLED,
    DISABLED
}
