/*
 * Static helpers over a CameraComponent. Getters read exposure, lens, culling, matrix and
 * direction values; setters forward projection, exposure and transform changes; converters map
 * between view and world points. Nearly every method reaches the Filament Camera through
 * camera.getCamera(). getRequiredCamera instead looks the camera up through the engine by entity
 * and throws IllegalStateException when none exists. Most operations come in pairs in which a
 * read*, apply* or *From alias only delegates to a get* or set* method, so behaviour belongs in
 * the latter. The *Defaults methods fill omitted arguments from a bit mask and then call the
 * component directly.
 */
package unnamed;

import com.google.android.filament.Camera;

import dev.romainguy.kotlin.math.Float2;
import dev.romainguy.kotlin.math.Float3;
import dev.romainguy.kotlin.math.Float4;
import dev.romainguy.kotlin.math.Mat4;
import dev.romainguy.kotlin.math.Ray;

import io.github.sceneview.components.CameraComponent;
import io.github.sceneview.utils.CameraKt;

import org.jetbrains.annotations.NotNull;

/**
 * CameraComponent 扩展函数 (CameraComponent extension functions).
 */
public abstract class CameraComponentKt {

    // --- Exposure & Focus ---

    public static float readAperture(@NotNull CameraComponent camera) {
        // Each read* method in this file only calls its get* partner, so any change to how a value
        // is obtained belongs in the get* method.
        return getAperture2(camera);
    }

    public static float getAperture2(@NotNull CameraComponent camera) {
        // Reads straight from the raw Filament Camera; the component's own getters are not
        // consulted.
        return (float) camera.getCamera().getAperture();
    }

    // --- Culling ---

    public static float readCullingFar(@NotNull CameraComponent camera) {
        return getCullingFar2(camera);
    }

    /**
     * Far plane used for culling, as stored in the raw Camera. Compare getComponentCullingFar,
     * which asks the CameraComponent instead.
     */
    public static float getCullingFar2(@NotNull CameraComponent camera) {
        return (float) camera.getCamera().getCullingFar();
    }

    @NotNull
    public static Mat4 readCullingProjection(@NotNull CameraComponent camera) {
        return getCullingProjectionTransform(camera);
    }

    /**
     * The culling projection can differ from the rendering projection when setCustomProjection2
     * receives two different matrices. setCustomProjectionDefaults with mask bit 8 makes them
     * equal.
     */
    @NotNull
    public static Mat4 getCullingProjectionTransform(@NotNull CameraComponent camera) {
        return CameraKt.getCullingProjectionTransform(camera.getCamera());
    }

    // --- Lens ---

    public static double readFocalLength(@NotNull CameraComponent camera) {
        return getFocalLength2(camera);
    }

    /**
     * Returned as a double, while the other scalar lens and exposure getters here return float.
     */
    public static double getFocalLength2(@NotNull CameraComponent camera) {
        return (double) camera.getCamera().getFocalLength();
    }

    public static float readNear(@NotNull CameraComponent camera) {
        return getNear2(camera);
    }

    public static float getNear2(@NotNull CameraComponent camera) {
        return (float) camera.getCamera().getNear();
    }

    public static float readComponentCullingFar(@NotNull CameraComponent camera) {
        return getComponentCullingFar(camera);
    }

    /**
     * Uses the component's own getCullingFar rather than getCamera(), so this is a separate path
     * from getCullingFar2.
     */
    public static float getComponentCullingFar(@NotNull CameraComponent camera) {
        return camera.getCullingFar();
    }

    // --- Matrices ---

    @NotNull
    public static Mat4 readProjectionTransform(@NotNull CameraComponent camera) {
        return getProjectionTransform(camera);
    }

    @NotNull
    public static Mat4 getProjectionTransform(@NotNull CameraComponent camera) {
        return CameraKt.getProjectionTransform(camera.getCamera());
    }

    @NotNull
    public static Mat4 readViewTransform(@NotNull CameraComponent camera) {
        return getViewTransform(camera);
    }

    /**
     * The view transform maps world space into camera space and is the inverse of the model
     * transform returned below.
     */
    @NotNull
    public static Mat4 getViewTransform(@NotNull CameraComponent camera) {
        return CameraKt.getViewTransform(camera.getCamera());
    }

    @NotNull
    public static Mat4 readModelTransform(@NotNull CameraComponent camera) {
        return getModelTransform(camera);
    }

    /**
     * The model transform places the camera in the world; setModelTransform and lookAtCamera both
     * write it.
     */
    @NotNull
    public static Mat4 getModelTransform(@NotNull CameraComponent camera) {
        return CameraKt.getModelTransform(camera.getCamera());
    }

    // --- Sensitivity & Shutter ---

    public static float readSensitivity(@NotNull CameraComponent camera) {
        return getSensitivity2(camera);
    }

    public static float getSensitivity2(@NotNull CameraComponent camera) {
        return (float) camera.getCamera().getSensitivity();
    }

    public static float readShutterSpeed(@NotNull CameraComponent camera) {
        return getShutterSpeed2(camera);
    }

    public static float getShutterSpeed2(@NotNull CameraComponent camera) {
        return (float) camera.getCamera().getShutterSpeed();
    }

    // --- Scaling & View Vectors ---

    @NotNull
    public static Float4 readScaling(@NotNull CameraComponent camera) {
        return getScaling(camera);
    }

    /**
     * Returned as a Float4, although setScaling takes a Float2.
     */
    @NotNull
    public static Float4 getScaling(@NotNull CameraComponent camera) {
        return CameraKt.getScaling(camera.getCamera());
    }

    public static float readFocusDistance(@NotNull CameraComponent camera) {
        return getFocusDistance2(camera);
    }

    public static float getFocusDistance2(@NotNull CameraComponent camera) {
        return (float) camera.getCamera().getFocusDistance();
    }

    @NotNull
    public static Float3 readForwardDirection(@NotNull CameraComponent camera) {
        return getForwardDirection(camera);
    }

    /**
     * The three direction getters all read the raw camera through CameraKt and return a Float3
     * each.
     */
    @NotNull
    public static Float3 getForwardDirection(@NotNull CameraComponent camera) {
        return CameraKt.getForwardDirection(camera.getCamera());
    }

    @NotNull
    public static Float3 readLeftDirection(@NotNull CameraComponent camera) {
        return getLeftDirection(camera);
    }

    @NotNull
    public static Float3 getLeftDirection(@NotNull CameraComponent camera) {
        return CameraKt.getLeftDirection(camera.getCamera());
    }

    @NotNull
    public static Float3 readUpDirection(@NotNull CameraComponent camera) {
        return getUpDirection(camera);
    }

    @NotNull
    public static Float3 getUpDirection(@NotNull CameraComponent camera) {
        return CameraKt.getUpDirection(camera.getCamera());
    }

    /**
     * 底层 Raw Camera 访问 (Raw Camera access).
     */
    @NotNull
    public static Camera readRequiredCamera(@NotNull CameraComponent camera) {
        return getRequiredCamera(camera);
    }

    /**
     * Resolves the Camera from the engine by entity instead of through getCamera(), which turns a
     * missing component into a descriptive exception.
     */
    @NotNull
    public static Camera getRequiredCamera(@NotNull CameraComponent camera) {
        Camera camera2 = camera.getEngine().getCameraComponent(camera.getEntity());
        // Filament's getCameraComponent returns null for an entity that has no camera, which leads
        // to the throw below.
        if (camera2 != null) {
            return camera2;
        }
        // For entity 42 the message reads "Entity 42 does not have a Camera component. Only use
        // CameraComponent on entities created with Engine.createCamera()."
        StringBuilder builder = new StringBuilder();
        builder.append("Entity ");
        builder.append(camera.getEntity());
        builder.append(" does not have a Camera component. Only use CameraComponent on entities created with Engine.createCamera().");
        throw new IllegalStateException(builder.toString());
    }

    // --- Setters (Full API) ---

    public static void setProjectionFov(@NotNull CameraComponent camera, double widthFov, double heightFov, double aspectRatio, double zNear, @NotNull Camera.Fov direction) {
        // Values are passed on in this order without checks; direction tells the camera which axis
        // the field of view applies to.
        camera.getCamera().setProjection(widthFov, heightFov, aspectRatio, zNear, direction);
    }

    /**
     * projection chooses perspective or orthographic; the four bounds and both planes are passed
     * on unchanged.
     */
    public static void setProjectionWith(@NotNull CameraComponent camera, @NotNull Camera.Projection projection, double left, double right, double bottom, double top, double zNear, double zFar) {
        camera.getCamera().setProjection(projection, left, right, bottom, top, zNear, zFar);
    }

    /**
     * Builds the projection from a focal length in millimetres instead of from an angle.
     */
    public static void setLensProjection2(@NotNull CameraComponent camera, double focalLengthInMillimeters, double aspectRatio, double zNear, double zFar) {
        camera.getCamera().setLensProjection(focalLengthInMillimeters, aspectRatio, zNear, zFar);
    }

    /**
     * Sets exposure directly as a single value, while the triple below derives it from aperture,
     * shutter speed and sensitivity.
     */
    public static void setExposure2(@NotNull CameraComponent camera, float exposure) {
        camera.getCamera().setExposure(exposure);
    }

    public static void setExposureTriple(@NotNull CameraComponent camera, float aperture, float shutterSpeed, float sensitivity) {
        camera.getCamera().setExposure(aperture, shutterSpeed, sensitivity);
    }

    public static void setFocusDistance2(@NotNull CameraComponent camera, float focusDistance) {
        camera.getCamera().setFocusDistance(focusDistance);
    }

    public static void setShift2(@NotNull CameraComponent camera, double xInNdc, double yInNdc) {
        camera.getCamera().setShift(xInNdc, yInNdc);
    }

    /**
     * Writing the model transform also changes what getViewTransform returns, because each is the
     * inverse of the other.
     */
    public static void setModelTransform(@NotNull CameraComponent camera, @NotNull Mat4 modelMatrix) {
        CameraKt.setModelTransform(camera.getCamera(), modelMatrix);
    }

    /**
     * eye is the camera position, center the point it faces and up the up hint; the result
     * replaces the model transform.
     */
    public static void lookAtCamera(@NotNull CameraComponent camera, @NotNull Float3 eye, @NotNull Float3 center, @NotNull Float3 up) {
        CameraKt.lookAt(camera.getCamera(), eye, center, up);
    }

    public static void setProjectionTransform(@NotNull CameraComponent camera, @NotNull Mat4 matrix) {
        CameraKt.setProjectionTransform(camera.getCamera(), matrix);
    }

    /**
     * cullingProjection is stored separately from projection, and getCullingProjectionTransform
     * reads it back.
     */
    public static void setCustomProjection2(@NotNull CameraComponent camera, @NotNull Mat4 projection, double near, double far, @NotNull Mat4 cullingProjection) {
        CameraKt.setCustomProjection(camera.getCamera(), projection, near, far, cullingProjection);
    }

    public static void setScaling(@NotNull CameraComponent camera, @NotNull Float2 scaling) {
        CameraKt.setScaling(camera.getCamera(), scaling);
    }

    // --- ray / view projectors (Raw API) ---

    public static Ray viewToRay(@NotNull CameraComponent camera, @NotNull Float2 viewPoint) {
        return CameraKt.viewToRay(camera.getCamera(), viewPoint);
    }

    public static Float2 worldToView(@NotNull CameraComponent camera, @NotNull Float3 worldPoint) {
        return CameraKt.worldToView(camera.getCamera(), worldPoint);
    }


    // --- Setters (Alias API) ---

    public static void applyExposure(@NotNull CameraComponent camera, float exposure) {
        // From here on, the apply*, lookAt and *From methods only forward to the methods above
        // with the same arguments.
        setExposure2(camera, exposure);
    }

    public static void applyExposureTriple(@NotNull CameraComponent camera, float aperture, float shutterSpeed, float sensitivity) {
        setExposureTriple(camera, aperture, shutterSpeed, sensitivity);
    }

    public static void applyLensProjection(@NotNull CameraComponent camera, double focalLengthInMillimeters, double aspectRatio, double zNear, double zFar) {
        setLensProjection2(camera, focalLengthInMillimeters, aspectRatio, zNear, zFar);
    }

    public static void applyFocusDistance(@NotNull CameraComponent camera, float focusDistance) {
        setFocusDistance2(camera, focusDistance);
    }

    public static void applyProjectionFov(@NotNull CameraComponent camera, double widthFov, double heightFov, double aspectRatio, double zNear, @NotNull Camera.Fov direction) {
        setProjectionFov(camera, widthFov, heightFov, aspectRatio, zNear, direction);
    }

    public static void applyProjection(@NotNull CameraComponent camera, @NotNull Camera.Projection projection, double left, double right, double bottom, double top, double zNear, double zFar) {
        setProjectionWith(camera, projection, left, right, bottom, top, zNear, zFar);
    }

    public static void applyShift(@NotNull CameraComponent camera, double xInNdc, double yInNdc) {
        setShift2(camera, xInNdc, yInNdc);
    }

    public static void lookAt(@NotNull CameraComponent camera, @NotNull Float3 eye, @NotNull Float3 center, @NotNull Float3 up) {
        lookAtCamera(camera, eye, center, up);
    }

    public static void applyModelTransform(@NotNull CameraComponent camera, @NotNull Mat4 matrix) {
        setModelTransform(camera, matrix);
    }

    public static void applyProjectionTransform(@NotNull CameraComponent camera, @NotNull Mat4 matrix) {
        setProjectionTransform(camera, matrix);
    }

    public static void setCustomProjection(@NotNull CameraComponent camera, @NotNull Mat4 projection, double near, double far, @NotNull Mat4 cullingProjection) {
        setCustomProjection2(camera, projection, near, far, cullingProjection);
    }

    /**
     * Bits 2, 4 and 8 mark near, far and cullingProjection as omitted; projection has no default,
     * so bit 1 is never read. With mask 6, near and far come from the camera and the given
     * cullingProjection is kept.
     */
    public static void setCustomProjectionDefaults(@NotNull CameraComponent camera, @NotNull Mat4 projection, double near, double far, @NotNull Mat4 cullingProjection, int mask, Object obj) {
        if (obj == null) {
            if ((mask & 2) != 0) {
                // An omitted near plane keeps the camera's current near value.
                near = camera.getCamera().getNear();
            }
            if ((mask & 4) != 0) {
                // An omitted far plane takes the camera's culling far value, not a separate
                // projection far.
                far = camera.getCamera().getCullingFar();
            }
            if ((mask & 8) != 0) {
                // An omitted culling matrix reuses the rendering projection, so culling and
                // rendering share one frustum.
                cullingProjection = projection;
            }
            // Calls the component's own setCustomProjection, not setCustomProjection2.
            camera.setCustomProjection(projection, near, far, cullingProjection);
            return;
        }
        // Reached whenever obj is non-null; nothing is applied to the camera on this path.
        ThrowUtils.fail("Super calls with default arguments not supported in this target, function: setCustomProjection");
    }

    public static void applyScaling(@NotNull CameraComponent camera, @NotNull Float2 scaling) {
        setScaling(camera, scaling);
    }

    public static Ray viewToRayFrom(@NotNull CameraComponent camera, @NotNull Float2 viewPoint) {
        return viewToRay(camera, viewPoint);
    }

    public static Float3 viewToWorldFrom(@NotNull CameraComponent camera, @NotNull Float2 viewPoint, float linearDepth) {
        return viewToWorld(camera, viewPoint, linearDepth);
    }

    public static Float3 viewToWorldDefaults(@NotNull CameraComponent camera, @NotNull Float2 viewPoint, float linearDepth, int mask, Object obj) {
        if (obj == null) {
            // Only linearDepth has a default, 1.0. With mask 2, a passed depth such as 0.3 is
            // ignored and 1.0 is used.
            if ((mask & 2) != 0) linearDepth = 1.0f;
            // Goes through the component's viewToWorld rather than through CameraKt directly.
            return camera.viewToWorld(viewPoint, linearDepth);
        }
        ThrowUtils.fail("Super calls with default arguments not supported in this target, function: viewToWorld");
        // Reached only if ThrowUtils.fail returns normally.
        return null;
    }

    public static Float2 worldToViewFrom(@NotNull CameraComponent camera, @NotNull Float3 worldPoint) {
        return worldToView(camera, worldPoint);
    }

    @NotNull
    public static Float3 viewToWorld(@NotNull CameraComponent camera, @NotNull Float2 viewPoint, float depth) {
        return CameraKt.viewToWorld(camera.getCamera(), viewPoint, depth);
    }
}
