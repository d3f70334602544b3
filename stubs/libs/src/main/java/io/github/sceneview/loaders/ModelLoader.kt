// Stand-in for SceneView's ModelLoader (SceneView and Filament are not served). There is no renderer here:
// a model is accepted when its bytes are a glTF asset (binary .glb or JSON .gltf), and kept as a FilamentAsset.
package io.github.sceneview.loaders

import android.content.Context
import com.google.android.filament.Box
import com.google.android.filament.Engine
import com.google.android.filament.gltfio.FilamentAsset
import com.google.android.filament.gltfio.FilamentInstance
import java.nio.ByteBuffer
import java.nio.ByteOrder

class ModelLoader(val engine: Engine, val context: Context) {
    private val assets = mutableListOf<FilamentAsset>()

    /** The assets created and not yet destroyed. */
    val loadedAssets: List<FilamentAsset> get() = assets

    /** Loads a model from a buffer holding a .glb (or .gltf) file; throws when the bytes are not glTF. */
    fun createModelInstance(buffer: ByteBuffer): FilamentInstance {
        val bytes = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN)
        val binary = bytes.remaining() >= 12 && bytes.getInt(bytes.position()) == GLB_MAGIC
        val json = bytes.remaining() > 0 && bytes.get(bytes.position()) == '{'.code.toByte()
        require(binary || json) { "not a glTF asset (${bytes.remaining()} bytes)" }
        val asset = FilamentAsset(bytes.remaining(), Box())
        assets.add(asset)
        return FilamentInstance(asset)
    }

    /** Loads a model from the app's assets folder. */
    fun createModelInstance(assetFileLocation: String): FilamentInstance =
        createModelInstance(ByteBuffer.wrap(context.assets.open(assetFileLocation).use { it.readBytes() }))

    fun destroyModel(model: FilamentAsset) {
        assets.remove(model)
    }

    private companion object {
        const val GLB_MAGIC = 0x46546C67
    }
}
