package com.google.android.filament;

/**
 * Stand-in for Filament's Engine (com.google.android.filament:filament-android is not served). The
 * renderer is outside this build: the engine only tracks whether it was destroyed.
 */
public class Engine {
    private boolean valid = true;

    public static Engine create() {
        return new Engine();
    }

    public boolean isValid() {
        return valid;
    }

    public void destroy() {
        valid = false;
    }
}
