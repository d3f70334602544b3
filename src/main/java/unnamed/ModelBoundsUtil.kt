/*
 * Works out a model's axis-aligned bounding box straight from a GLB file, and loads Filament model
 * instances inside Compose. The bounds code reads only the file's first chunk as JSON, starts from
 * the chosen scene's root nodes, and walks the node tree depth-first. Parent and local matrices
 * are multiplied along the way. Each POSITION accessor's min/max box is pushed through the node's
 * world matrix into min/max arrays that every call shares. The composables read model bytes from
 * ModelCache or from disk, build an instance, and destroy its asset when the state is disposed.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import io.github.sceneview.loaders.ModelLoader
import com.google.android.filament.gltfio.FilamentInstance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

private const val GLTF_MAGIC = 0x46546C67
private const val GLTF_JSON_CHUNK_TYPE = 0x4E4F534A
private const val TAG = "ModelExt"

/**
 * Any exception in parsing is logged and becomes null, so null covers both "no geometry" and
 * failure. That includes a missing file, malformed JSON or an out-of-range index.
 */
internal fun computeModelBounds(path: String): BoundingBox? =
    runCatching { computeGlbBounds(path) }
        .onFailure { Log.w(TAG, "computeGlbModelBounds 失败: $path", it) }
        .getOrNull()

/**
 * Returns center = (min+max)/2 and half extent = (max-min)/2 per axis. For example, an x range of
 * -1..3 gives center 1 and half extent 2. Returns null as soon as a required array is absent.
 */
private fun computeGlbBounds(path: String): BoundingBox? {
    val json = readGlbJsonChunk(path) ?: return null
    val scene = JSONObject(json)
    val accessors = scene.optJSONArray("accessors") ?: return null
    val nodes = scene.optJSONArray("nodes") ?: return null
    val meshes = scene.optJSONArray("meshes")
    val scenes = scene.optJSONArray("scenes") ?: return null
    // Uses scene 0 when "scene" is absent. An out-of-range index throws here, and
    // computeModelBounds catches it.
    val sceneIndex = scene.optInt("scene", 0)
    val sceneNodes = scenes.getJSONObject(sceneIndex).optJSONArray("nodes") ?: return null
    // Starting at ±infinity lets the first transformed corner set both min and max.
    val min = floatArrayOf(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
    val max = floatArrayOf(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
    // A one-element array acts as a flag the recursive calls can set, since Kotlin parameters are
    // read-only.
    val hasPosition = BooleanArray(1)
    for (index in 0 until sceneNodes.length()) {
        // Each root starts from identity, so its world matrix equals its own local matrix.
        accumulateNodeBounds(nodes, meshes, accessors, min, max, hasPosition, sceneNodes.getInt(index), identityMatrix())
    }
    // Without any POSITION bounds the arrays still hold infinities, so null is returned instead.
    if (!hasPosition[0]) return null
    return BoundingBox(
        (min[0] + max[0]) * 0.5f,
        (min[1] + max[1]) * 0.5f,
        (min[2] + max[2]) * 0.5f,
        (max[0] - min[0]) * 0.5f,
        (max[1] - min[1]) * 0.5f,
        (max[2] - min[2]) * 0.5f
    )
}

private fun accumulateNodeBounds(
    nodes: JSONArray,
    meshes: JSONArray?,
    accessors: JSONArray,
    min: FloatArray,
    max: FloatArray,
    hasPosition: BooleanArray,
    nodeIndex: Int,
    parentMatrix: FloatArray
) {
    val nodeJson = nodes.getJSONObject(nodeIndex)
    // Parent times local gives the world matrix, and children receive it as their parent.
    val worldMatrix = multiplyMatrices(parentMatrix, readNodeMatrix(nodeJson))
    if (nodeJson.has("mesh") && meshes != null) {
        val primitives = meshes.getJSONObject(nodeJson.getInt("mesh")).optJSONArray("primitives")
        if (primitives != null) {
            for (primitiveIndex in 0 until primitives.length()) {
                val attributes = primitives.getJSONObject(primitiveIndex).optJSONObject("attributes") ?: continue
                if (!attributes.has("POSITION")) continue
                val accessor = accessors.getJSONObject(attributes.getInt("POSITION"))
                // Accessors lacking either min or max add nothing to the bounds.
                val localMin = accessor.optJSONArray("min") ?: continue
                val localMax = accessor.optJSONArray("max") ?: continue
                // Normalized accessors store integers that the code divides into fractions. For
                // example, a max of 255 with divisor 255 becomes 1.0.
                val normalizationDivisor = if (accessor.optBoolean("normalized", false)) {
                    componentTypeScale(accessor.getInt("componentType"))
                } else {
                    1f
                }
                // All eight corners of the local box are transformed, because after rotation any
                // corner may become the extreme one on an axis.
                for (x in 0..1) {
                    for (y in 0..1) {
                        for (z in 0..1) {
                            val lx = (if (x == 0) localMin.getDouble(0) else localMax.getDouble(0)).toFloat() / normalizationDivisor
                            val ly = (if (y == 0) localMin.getDouble(1) else localMax.getDouble(1)).toFloat() / normalizationDivisor
                            val lz = (if (z == 0) localMin.getDouble(2) else localMax.getDouble(2)).toFloat() / normalizationDivisor
                            // Column-major layout: element [column*4+row], with translation in
                            // slots 12–14. The point's w is taken as 1 and no perspective divide
                            // is done.
                            val sx = worldMatrix[0] * lx + worldMatrix[4] * ly + worldMatrix[8] * lz + worldMatrix[12]
                            val sy = worldMatrix[1] * lx + worldMatrix[5] * ly + worldMatrix[9] * lz + worldMatrix[13]
                            val sz = worldMatrix[2] * lx + worldMatrix[6] * ly + worldMatrix[10] * lz + worldMatrix[14]
                            if (sx < min[0]) min[0] = sx
                            if (sx > max[0]) max[0] = sx
                            if (sy < min[1]) min[1] = sy
                            if (sy > max[1]) max[1] = sy
                            if (sz < min[2]) min[2] = sz
                            if (sz > max[2]) max[2] = sz
                            hasPosition[0] = true
                        }
                    }
                }
            }
        }
    }
    // Children are visited after the node's own meshes, each with this node's world matrix.
    val children = nodeJson.optJSONArray("children") ?: return
    for (index in 0 until children.length()) {
        accumulateNodeBounds(nodes, meshes, accessors, min, max, hasPosition, children.getInt(index), worldMatrix)
    }
}

private fun identityMatrix(): FloatArray = floatArrayOf(
    1f, 0f, 0f, 0f,
    0f, 1f, 0f, 0f,
    0f, 0f, 1f, 0f,
    0f, 0f, 0f, 1f
)

/**
 * Column-major product a·b: out[c*4+r] = Σ a[i*4+r]·b[c*4+i]. When applied to a point, b acts
 * first and then a.
 */
private fun multiplyMatrices(a: FloatArray, b: FloatArray): FloatArray {
    val out = FloatArray(16)
    for (column in 0..3) {
        for (row in 0..3) {
            var value = 0f
            for (index in 0..3) {
                value += a[index * 4 + row] * b[column * 4 + index]
            }
            out[column * 4 + row] = value
        }
    }
    return out
}

private fun readNodeMatrix(node: JSONObject): FloatArray {
    // An explicit matrix takes precedence over translation/rotation/scale. Its 16 values are
    // copied as stored.
    val explicitMatrix = node.optJSONArray("matrix")
    if (explicitMatrix != null) {
        return FloatArray(16).also { matrix ->
            for (index in 0 until 16) matrix[index] = explicitMatrix.getDouble(index).toFloat()
        }
    }
    val translation = node.optJSONArray("translation")
    val rotation = node.optJSONArray("rotation")
    val scale = node.optJSONArray("scale")
    // Missing parts fall back to identity: translation 0, rotation (0,0,0,1), scale 1.
    val tx = translation?.getDouble(0)?.toFloat() ?: 0f
    val ty = translation?.getDouble(1)?.toFloat() ?: 0f
    val tz = translation?.getDouble(2)?.toFloat() ?: 0f
    val qx = rotation?.getDouble(0)?.toFloat() ?: 0f
    val qy = rotation?.getDouble(1)?.toFloat() ?: 0f
    val qz = rotation?.getDouble(2)?.toFloat() ?: 0f
    val qw = rotation?.getDouble(3)?.toFloat() ?: 1f
    val sx = scale?.getDouble(0)?.toFloat() ?: 1f
    val sy = scale?.getDouble(1)?.toFloat() ?: 1f
    val sz = scale?.getDouble(2)?.toFloat() ?: 1f
    val xx = qx * qx
    val yy = qy * qy
    val zz = qz * qz
    val xy = qx * qy
    val xz = qx * qz
    val yz = qy * qz
    val wx = qw * qx
    val wy = qw * qy
    val wz = qw * qz
    // Builds the rotation matrix from the quaternion and scales each column by its scale factor,
    // giving translate·rotate·scale. With no rotation, the diagonal is simply sx, sy, sz.
    return floatArrayOf(
        (1f - 2f * (yy + zz)) * sx,
        (2f * (xy + wz)) * sx,
        (2f * (xz - wy)) * sx,
        0f,
        (2f * (xy - wz)) * sy,
        (1f - 2f * (xx + zz)) * sy,
        (2f * (yz + wx)) * sy,
        0f,
        (2f * (xz + wy)) * sz,
        (2f * (yz - wx)) * sz,
        (1f - 2f * (xx + yy)) * sz,
        0f,
        tx,
        ty,
        tz,
        1f
    )
}

/**
 * Maps the four listed component-type codes to divisors. Any other code returns 1, which leaves
 * values unscaled.
 */
private fun componentTypeScale(componentType: Int): Float = when (componentType) {
    5120 -> 127f
    5121 -> 255f
    5122 -> 32767f
    5123 -> 65535f
    else -> 1f
}

private fun readGlbJsonChunk(path: String): String? {
    // A short read of either header, a wrong magic or a first chunk of another type returns null.
    // The stream is closed by use.
    return BufferedInputStream(FileInputStream(File(path)), 8 * 1024).use { input ->
        val header = ByteArray(12)
        if (input.read(header) != 12) return null
        val headerBuffer = java.nio.ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN)
        if (headerBuffer.int != GLTF_MAGIC) return null
        // The two remaining header ints are read only to advance past them.
        headerBuffer.int
        headerBuffer.int
        val chunkHeader = ByteArray(8)
        if (input.read(chunkHeader) != 8) return null
        val chunkBuffer = java.nio.ByteBuffer.wrap(chunkHeader).order(ByteOrder.LITTLE_ENDIAN)
        val chunkLength = chunkBuffer.int
        val chunkType = chunkBuffer.int
        if (chunkType != GLTF_JSON_CHUNK_TYPE) return null
        val data = ByteArray(chunkLength)
        var offset = 0
        // Loops until the chunk is full or the stream ends. On early end, only the bytes read so
        // far are decoded.
        while (offset < chunkLength) {
            val read = input.read(data, offset, chunkLength - offset)
            if (read < 0) break
            offset += read
        }
        String(data, 0, offset, Charsets.UTF_8)
    }
}
@Composable
fun rememberLocalFileModelInstance(
    loader: ModelLoader,
    path: String,
):FilamentInstance? {

    // Keyed on path: when the path changes, the old producer is disposed and loading starts again
    // from null.
    val instance by produceState<FilamentInstance?>(
        initialValue = null,
        key1 = path
    ) {
        Log.d(TAG, "🔄 rememberLocalFileModelInstance: 开始加载 $path")

        // Cached bytes skip the disk; on a miss the file is read on Dispatchers.IO, and a
        // read failure yields null.
        val bytes = ModelCache.bytesOf(path)
            ?: withContext(Dispatchers.IO) {
                Log.d(TAG, "📂 读取文件中... $path")
                runCatching {
                    File(path).also { file ->
                        Log.d(TAG, "📊 文件存在: ${file.exists()}, 大小: ${file.length()} bytes")
                    }.readBytes()
                }.onFailure { e ->
                    Log.e(TAG, "❌ 读取文件失败: $path", e)
                }.getOrNull()
            }

        // The state becomes null if no bytes were obtained or if instance creation throws.
        value = if (bytes != null) {
            Log.d(TAG, "✅ 文件读取成功, 字节数: ${bytes.size}")
            runCatching {
                Log.d(TAG, "🔨 创建 ModelInstance 中...")
                loader.createModelInstance(buffer = ByteBuffer.wrap(bytes))
            }.onSuccess { instance ->
                if (instance != null) {
                    Log.d(TAG, "✅ ModelInstance 创建成功")
                    // The bounding box is read only for logging, and its errors are swallowed so
                    // the instance is still returned.
                    try {
                        val bb = instance.asset?.boundingBox
                        Log.d(TAG, "📐 BoundingBox: $bb")
                        if (bb != null) {
                            val center = bb.center // 属性风格访问
                            Log.d(TAG, "  ├─ center: [${center?.get(0)}, ${center?.get(1)}, ${center?.get(2)}]")
                            val halfExtent = bb.halfExtent
                            Log.d(TAG, "  └─ halfExtent: [${halfExtent?.get(0)}, ${halfExtent?.get(1)}, ${halfExtent?.get(2)}]")
                        } else {
                            Log.w(TAG, "  └─ BoundingBox 为 null")
                        }
                    } catch (e: Exception) {
                        Log.d(TAG, "📐 BoundingBox 访问异常: ${e.message}")
                    }
                } else {
                    Log.w(TAG, "⚠️ ModelInstance 为 null")
                }
            }.onFailure { error ->
                Log.e(TAG, "❌ 创建 ModelInstance 失败: $path", error)
            }.getOrNull()
        } else {
            Log.e(TAG, "❌ 文件内容为空")
            null
        }

        // Suspends until the state leaves composition or the path changes. It then destroys the
        // current instance's asset through the same loader.
        awaitDispose {
            Log.d(TAG, "🗑️ 销毁 ModelInstance")
            value?.asset?.let {
                loader.destroyModel(it)
            }
        }
    }

    Log.d(TAG, "📤 返回 instance: ${instance != null}")
    return instance
}

@Composable
fun rememberModelInstance(loader: ModelLoader, path: String): FilamentInstance? =
    if (path.startsWith("/")) {
        rememberLocalFileModelInstance(loader, path)
    } else {
        io.github.sceneview.rememberModelInstance(loader, path)
    }
