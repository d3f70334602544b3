/*
 * Four priority levels whose ordinals run from 0 for IMMEDIATE to 3 for LOW.
 */
package unnamed;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW;

    private Priority() {
    }
}
