package com.example.instantar

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.ar.core.Anchor
import com.google.ar.core.ArCoreApk
import com.google.ar.core.Config
import com.google.ar.core.Frame
import com.transsion.oraimostore.R
import dev.romainguy.kotlin.math.Float3
import io.github.sceneview.Scene
import io.github.sceneview.ar.ARSceneView
import io.github.sceneview.gesture.GestureDetector
import io.github.sceneview.node.Node
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BoundingBox
import unnamed.computeModelBounds
import unnamed.rememberModelInstance
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.max

/**
 * The AR viewer: downloads the product's glTF model from [EXTRA_MODEL_URL], measures it, and shows it
 * either placed in the camera view ([Mode.AR], where ARCore is available) or on its own ([Mode.MODEL]).
 */
class MainActivity : AppCompatActivity() {

    /** How the model is shown: anchored in the camera view, or as a 3D model alone. */
    enum class Mode { AR, MODEL }

    /** Where the model download stands. */
    sealed class ModelState {
        object Loading : ModelState()
        data class Ready(val path: String, val bounds: BoundingBox) : ModelState()
        data class Failed(val message: String) : ModelState()
    }

    var modelUrl: String? = null
        private set
    var arSupported: Boolean = false
        private set
    var mode: Mode by mutableStateOf(Mode.MODEL)
        private set
    var modelState: ModelState by mutableStateOf(ModelState.Loading)
        private set

    private val pulseAlpha = mutableStateOf(0f)
    private var anchor: Anchor? by mutableStateOf(null)
    private var lastFrame: Frame? = null
    private var downloadJob: Job? = null

    private val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            mode = Mode.AR
        } else {
            Toast.makeText(this, R.string.ar_camera_denied, Toast.LENGTH_LONG).show()
        }
    }

    // Tapping the camera view anchors the model at the first surface hit there.
    private val placeListener = object : GestureDetector.OnGestureListener {
        override fun onSingleTapConfirmed(event: MotionEvent, node: Node?) {
            val hit = lastFrame?.hitTest(event)?.firstOrNull() ?: return
            anchor?.detach()
            anchor = hit.createAnchor()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(EXTRA_MODEL_URL)
        if (url.isNullOrBlank()) {
            Toast.makeText(this, R.string.ar_no_model, Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        modelUrl = url
        setContent {
            ArViewer(
                onClose = MainActivityFinishRef(this),
                onSwitchMode = MainActivitySwitchModeRef(this),
                onRetry = MainActivityStartDownloadRef(this),
                onBack = MainActivityFinishRefAlt(this)
            )
        }
        checkArAvailability()
        startDownload()
    }

    override fun onDestroy() {
        anchor?.detach()
        anchor = null
        super.onDestroy()
    }

    /** ARCore answers at once, or "checking" for a moment: then it is asked again shortly. */
    private fun checkArAvailability() {
        val availability = ArCoreApk.getInstance().checkAvailability(this)
        if (availability.isTransient) {
            window.decorView.postDelayed({ if (!isFinishing) checkArAvailability() }, 200)
            return
        }
        arSupported = availability.isSupported
        if (arSupported) {
            switchMode(Mode.AR)
        }
    }

    /** Downloads the model (again), then measures it; the state shows progress, the model or the error. */
    fun startDownload() {
        val url = modelUrl ?: return
        downloadJob?.cancel()
        modelState = ModelState.Loading
        downloadJob = lifecycleScope.launch {
            modelState = try {
                val file = fetchModel(url)
                downloadModel(file.path)
                val bounds = computeModelBounds(file.path) ?: throw IOException(getString(R.string.ar_model_invalid))
                ModelState.Ready(file.path, bounds)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "model download failed: $url", e)
                ModelState.Failed(e.message ?: e.javaClass.simpleName)
            }
        }
    }

    fun switchMode(mode: Mode) {
        if (mode == Mode.AR && !arSupported) {
            Toast.makeText(this, R.string.ar_not_supported, Toast.LENGTH_SHORT).show()
            return
        }
        if (mode == Mode.AR && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            return
        }
        this.mode = mode
    }

    /** Saves the model at [url] in the cache folder, named after the URL; a non-200 answer is an error. */
    private suspend fun fetchModel(url: String): File = withContext(Dispatchers.IO) {
        val dir = File(cacheDir, "ar_models").apply { mkdirs() }
        val file = File(dir, Integer.toHexString(url.hashCode()) + ".glb")
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 15_000
            connection.readTimeout = 30_000
            val code = connection.responseCode
            if (code != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTP $code")
            }
            connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
        } finally {
            connection.disconnect()
        }
        file
    }

    @Composable
    private fun ArViewer(onClose: () -> Unit, onSwitchMode: (Mode) -> Unit, onRetry: () -> Unit, onBack: () -> Unit) {
        Box(Modifier.fillMaxSize()) {
            when (val state = modelState) {
                is ModelState.Loading -> Loading()
                is ModelState.Failed -> Failure(state.message, onRetry, onBack)
                is ModelState.Ready -> ModelScene(state)
            }
            TopBar(onClose, onSwitchMode, Modifier.fillMaxWidth().align(Alignment.TopCenter))
        }
    }

    @Composable
    private fun TopBar(onClose: () -> Unit, onSwitchMode: (Mode) -> Unit, modifier: Modifier) {
        val current = mode
        AndroidView(
            factory = { context ->
                LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    addView(Button(context).apply { id = R.id.ar_close; setText(R.string.ar_close) })
                    addView(ImageView(context).apply { id = R.id.ar_switch_mode })
                }
            },
            update = { bar ->
                bar.findViewById<Button>(R.id.ar_close).setOnClickListener { onClose() }
                bar.findViewById<ImageView>(R.id.ar_switch_mode).apply {
                    // Offered only where AR can run; it shows the other mode.
                    visibility = if (arSupported) android.view.View.VISIBLE else android.view.View.GONE
                    val target = if (current == Mode.AR) Mode.MODEL else Mode.AR
                    setImageResource(if (target == Mode.AR) R.drawable.ar_switch_to_ar else R.drawable.ar_switch_to_model)
                    contentDescription = getString(if (target == Mode.AR) R.string.ar_mode_ar else R.string.ar_mode_model)
                    setOnClickListener { onSwitchMode(target) }
                }
            },
            modifier = modifier
        )
    }

    @Composable
    private fun Loading() {
        // The hint pulses for as long as the download runs.
        LaunchedEffect(Unit) {
            while (true) {
                pulseAnimation(true, pulseAlpha)
            }
        }
        val alpha = pulseAlpha.value
        AndroidView(
            factory = { context ->
                LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER
                    addView(ImageView(context).apply { id = R.id.ar_pulse; setImageResource(R.drawable.ar_cube) })
                    addView(TextView(context).apply { id = R.id.ar_status; setText(R.string.ar_loading) })
                }
            },
            update = { it.findViewById<ImageView>(R.id.ar_pulse).alpha = alpha },
            modifier = Modifier.fillMaxSize()
        )
    }

    @Composable
    private fun Failure(message: String, onRetry: () -> Unit, onBack: () -> Unit) {
        AndroidView(
            factory = { context ->
                LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER
                    addView(TextView(context).apply { id = R.id.ar_status })
                    addView(Button(context).apply { id = R.id.ar_retry; setText(R.string.ar_retry) })
                    addView(Button(context).apply { id = R.id.ar_back; setText(R.string.ar_back) })
                }
            },
            update = { view ->
                view.findViewById<TextView>(R.id.ar_status).text = getString(R.string.ar_download_failed, message)
                view.findViewById<Button>(R.id.ar_retry).setOnClickListener { onRetry() }
                view.findViewById<Button>(R.id.ar_back).setOnClickListener { onBack() }
            },
            modifier = Modifier.fillMaxSize()
        )
    }

    @Composable
    private fun BoxScope.ModelScene(state: ModelState.Ready) {
        val bounds = state.bounds
        if (mode == Mode.AR) {
            // True size, standing on the anchor: the bottom of the bounds sits at the anchor's origin.
            val position = Float3(-bounds.centerX, bounds.halfExtentY - bounds.centerY, -bounds.centerZ)
            ARSceneView(
                modifier = Modifier.fillMaxSize(),
                instantPlacementMode = Config.InstantPlacementMode.LOCAL_Y_UP,
                onSessionUpdated = { _, frame -> lastFrame = frame },
                gestureListener = placeListener,
                lifecycle = lifecycle
            ) {
                val instance = rememberModelInstance(modelLoader, state.path)
                val placedAt = anchor
                if (instance != null && placedAt != null) {
                    key(placedAt) {
                        AnchorNode(placedAt) {
                            ModelNode(modelInstance = instance, position = position)
                        }
                    }
                }
            }
        } else {
            // Centered on the origin and scaled so that its largest side is MODEL_SIZE.
            val scale = MODEL_SIZE / max(2f * max(bounds.halfExtentX, max(bounds.halfExtentY, bounds.halfExtentZ)), MIN_EXTENT)
            val position = Float3(-bounds.centerX * scale, -bounds.centerY * scale, -bounds.centerZ * scale)
            Scene(modifier = Modifier.fillMaxSize()) {
                val instance = rememberModelInstance(modelLoader, state.path)
                if (instance != null) {
                    ModelNode(modelInstance = instance, autoAnimate = true, position = position, scale = Float3(scale))
                }
            }
        }
        AndroidView(
            factory = { context -> TextView(context).apply { id = R.id.ar_model_size } },
            update = {
                it.text = getString(R.string.ar_model_size, bounds.halfExtentX * 200f, bounds.halfExtentY * 200f, bounds.halfExtentZ * 200f)
            },
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }

    companion object {
        private const val TAG = "ArViewer"
        const val EXTRA_MODEL_URL = "model_url"
        /** Largest side of the model in [Mode.MODEL], in scene units. */
        private const val MODEL_SIZE = 1f
        private const val MIN_EXTENT = 1e-4f

        /** Opens the viewer for the glTF model at [url] (the product's preview_3d_model_glb). */
        @JvmStatic
        fun launchWithUrl(context: Context, url: String) {
            val intent = Intent(context, MainActivity::class.java).putExtra(EXTRA_MODEL_URL, url)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
