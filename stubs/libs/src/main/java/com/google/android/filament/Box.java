/*
 * Keeps center and half extent, three floats each; getters return the stored arrays, not copies.
 */
package com.google.android.filament;

/**
 * Stand-in for Filament's Box (not served): an axis-aligned box given by its center and half extent.
 */
public class Box {
    private final float[] center = new float[3];
    private final float[] halfExtent = new float[3];

    public Box() {
    }

    public Box(float centerX, float centerY, float centerZ, float halfExtentX, float halfExtentY, float halfExtentZ) {
        center[0] = centerX;
        center[1] = centerY;
        center[2] = centerZ;
        halfExtent[0] = halfExtentX;
        halfExtent[1] = halfExtentY;
        halfExtent[2] = halfExtentZ;
    }

    public float[] getCenter() {
        return center;
    }

    public float[] getHalfExtent() {
        return halfExtent;
    }

    @Override
    public String toString() {
        return "Box(center=[" + center[0] + ", " + center[1] + ", " + center[2] + "], halfExtent=["
                + halfExtent[0] + ", " + halfExtent[1] + ", " + halfExtent[2] + "])";
    }
}
