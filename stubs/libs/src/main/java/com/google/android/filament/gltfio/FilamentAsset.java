package com.google.android.filament.gltfio;

import com.google.android.filament.Box;

/**
 * Stand-in for Filament's gltfio FilamentAsset (not served): a loaded glTF asset with its bounding box.
 * There is no renderer here, so the asset keeps just the byte size it was loaded from and its box.
 */
public class FilamentAsset {
    private final int byteCount;
    private final Box boundingBox;

    public FilamentAsset(int byteCount, Box boundingBox) {
        this.byteCount = byteCount;
        this.boundingBox = boundingBox;
    }

    public int getByteCount() {
        return byteCount;
    }

    public Box getBoundingBox() {
        return boundingBox;
    }
}
