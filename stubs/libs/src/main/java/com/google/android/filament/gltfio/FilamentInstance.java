package com.google.android.filament.gltfio;

/**
 * Stand-in for Filament's gltfio FilamentInstance (not served): one instance of a loaded asset.
 */
public class FilamentInstance {
    private final FilamentAsset asset;

    public FilamentInstance(FilamentAsset asset) {
        this.asset = asset;
    }

    public FilamentAsset getAsset() {
        return asset;
    }
}
