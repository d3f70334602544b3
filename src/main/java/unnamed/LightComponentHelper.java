/*
 * Static accessors that read and write a light's properties in the Filament LightManager on behalf
 * of a LightComponent. Most public getters and setters delegate to a read* or write* method. The
 * applySun* methods and applySpotConeAngles delegate to another setter instead. At the bottom,
 * most calls pair the component's light manager with its light instance. Direction, position and
 * rotation go through the sceneview LightManagerKt extensions, while color converts between
 * Filament's float array and a Float4. No state is kept here, so every call acts on the light as
 * it is at call time.
 */
package unnamed;

import com.google.android.filament.LightManager;

import dev.romainguy.kotlin.math.Float3;
import dev.romainguy.kotlin.math.Float4;
import dev.romainguy.kotlin.math.Quaternion;

import io.github.sceneview.components.LightComponent;
import io.github.sceneview.managers.LightManagerKt;
import io.github.sceneview.math.MathKt;

public abstract class LightComponentHelper {

    /**
     * Sets the spot cone with the inner angle first and the outer second, both passed through
     * unchanged; applySpotConeAngles lands here.
     */
    public static void setSpotConeAngles(LightComponent lightComponent, float innerAngle, float outerAngle) {
        lightComponent.getLightManager().setSpotLightCone(lightComponent.getLightInstance(), innerAngle, outerAngle);
    }

    /**
     * Sets the sun disc's angular radius on the light instance. applySunAngularRadius routes here,
     * just as applySunHaloFalloff and applySunHaloSize route to the two setters below.
     */
    public static void setSunAngularRadius2(LightComponent lightComponent, float radius) {
        lightComponent.getLightManager().setSunAngularRadius(lightComponent.getLightInstance(), radius);
    }

    public static void setSunHaloFalloff2(LightComponent lightComponent, float falloff) {
        lightComponent.getLightManager().setSunHaloFalloff(lightComponent.getLightInstance(), falloff);
    }

    public static void setSunHaloSize2(LightComponent lightComponent, float size) {
        lightComponent.getLightManager().setSunHaloSize(lightComponent.getLightInstance(), size);
    }

    /**
     * Alias of readColor. Many public getters and setters here are thin aliases for a read* or
     * write* method further down. Behavior changes belong in those lower methods, where both names
     * pick them up.
     */
    public static Float4 getColor2(LightComponent lightComponent) {
        return readColor(lightComponent);
    }

    public static float getFalloff2(LightComponent lightComponent) {
        return readFalloff(lightComponent);
    }

    public static float getInnerConeAngle2(LightComponent lightComponent) {
        return readInnerConeAngle(lightComponent);
    }

    public static float getIntensity2(LightComponent lightComponent) {
        return readIntensity(lightComponent);
    }

    /**
     * The channel index is handed to the light manager unchecked, and its valid range is decided
     * there.
     */
    public static boolean isLightChannelSet(LightComponent lightComponent, int channel) {
        return readLightChannel(lightComponent, channel);
    }

    public static Float3 getDirection(LightComponent lightComponent) {
        return readDirection(lightComponent);
    }

    /**
     * Alias of readEntityInstance, which looks the instance up from the component's entity rather
     * than returning the stored light instance.
     */
    public static int getEntityLightInstance(LightComponent lightComponent) {
        return readEntityInstance(lightComponent);
    }

    /**
     * Alias of readEngineLightManager, which goes through the component's engine rather than the
     * component's own getLightManager.
     */
    public static LightManager getEngineLightManager(LightComponent lightComponent) {
        return readEngineLightManager(lightComponent);
    }

    public static Float3 getPosition(LightComponent lightComponent) {
        return readPosition(lightComponent);
    }

    public static Quaternion getQuaternion(LightComponent lightComponent) {
        return readQuaternion(lightComponent);
    }

    public static float getOuterConeAngle2(LightComponent lightComponent) {
        return readOuterConeAngle(lightComponent);
    }

    public static float getSunAngularRadius2(LightComponent lightComponent) {
        return readSunAngularRadius(lightComponent);
    }

    public static float getSunHaloFalloffValue(LightComponent lightComponent) {
        return readSunHaloFalloff(lightComponent);
    }

    public static float getSunHaloSizeValue(LightComponent lightComponent) {
        return readSunHaloSize(lightComponent);
    }

    /**
     * Reports the type the light was built with, such as sun, point or spot.
     */
    public static LightManager.Type getLightType(LightComponent lightComponent) {
        return readLightType(lightComponent);
    }

    public static boolean isShadowCaster2(LightComponent lightComponent) {
        return readShadowCaster(lightComponent);
    }

    /**
     * Alias of writeColor; see there for how the Float4 is split into channels.
     */
    public static void setColor2(LightComponent lightComponent, Float4 value) {
        writeColor(lightComponent, value);
    }

    public static void setFalloff2(LightComponent lightComponent, float value) {
        writeFalloff(lightComponent, value);
    }

    public static void setIntensity2(LightComponent lightComponent, float value) {
        writeIntensity(lightComponent, value);
    }

    /**
     * Alias of writeIntensityWithExposure; both floats reach the manager's two-value setIntensity
     * unchanged.
     */
    public static void setIntensityWithExposure(LightComponent lightComponent, float value, float exposure) {
        writeIntensityWithExposure(lightComponent, value, exposure);
    }

    public static void setIntensityCandela2(LightComponent lightComponent, float value) {
        writeIntensityCandela(lightComponent, value);
    }

    public static void setLightChannel2(LightComponent lightComponent, int channel, boolean value) {
        writeLightChannel(lightComponent, channel, value);
    }

    /**
     * The manager fills a three-element RGB array, which MathKt.toColor turns into a Float4. The
     * light supplies no fourth component.
     */
    public static Float4 readColor(LightComponent lightComponent) {
        float[] out = new float[3];
        lightComponent.getLightManager().getColor(lightComponent.getLightInstance(), out);
        return MathKt.toColor(out);
    }

    public static void setDirection(LightComponent lightComponent, Float3 value) {
        writeDirection(lightComponent, value);
    }

    public static float readFalloff(LightComponent lightComponent) {
        return lightComponent.getLightManager().getFalloff(lightComponent.getLightInstance());
    }

    public static void setPosition(LightComponent lightComponent, Float3 value) {
        writePosition(lightComponent, value);
    }

    public static float readInnerConeAngle(LightComponent lightComponent) {
        return lightComponent.getLightManager().getInnerConeAngle(lightComponent.getLightInstance());
    }

    public static void setQuaternion(LightComponent lightComponent, Quaternion value) {
        writeQuaternion(lightComponent, value);
    }

    public static float readIntensity(LightComponent lightComponent) {
        return lightComponent.getLightManager().getIntensity(lightComponent.getLightInstance());
    }

    public static void setShadowCaster2(LightComponent lightComponent, boolean value) {
        writeShadowCaster(lightComponent, value);
    }

    public static boolean readLightChannel(LightComponent lightComponent, int channel) {
        return lightComponent.getLightManager().getLightChannel(lightComponent.getLightInstance(), channel);
    }

    /**
     * A second entry point with the same arguments and effect as setSpotConeAngles.
     */
    public static void applySpotConeAngles(LightComponent lightComponent, float inner, float outer) {
        setSpotConeAngles(lightComponent, inner, outer);
    }

    /**
     * Direction, position and rotation are read through sceneview's LightManagerKt extension
     * functions, each given the manager and the light instance.
     */
    public static Float3 readDirection(LightComponent lightComponent) {
        return LightManagerKt.getDirection(lightComponent.getLightManager(), lightComponent.getLightInstance());
    }

    public static void applySunAngularRadius(LightComponent lightComponent, float value) {
        setSunAngularRadius2(lightComponent, value);
    }

    /**
     * Calls getInstance with the component's entity, so the result reflects the manager's current
     * mapping for that entity.
     */
    public static int readEntityInstance(LightComponent lightComponent) {
        return lightComponent.getLightManager().getInstance(lightComponent.getEntity());
    }

    public static void applySunHaloFalloff(LightComponent lightComponent, float value) {
        setSunHaloFalloff2(lightComponent, value);
    }

    public static LightManager readEngineLightManager(LightComponent lightComponent) {
        return lightComponent.getEngine().getLightManager();
    }

    public static void applySunHaloSize(LightComponent lightComponent, float value) {
        setSunHaloSize2(lightComponent, value);
    }

    public static Float3 readPosition(LightComponent lightComponent) {
        return LightManagerKt.getPosition(lightComponent.getLightManager(), lightComponent.getLightInstance());
    }

    public static Quaternion readQuaternion(LightComponent lightComponent) {
        return LightManagerKt.getQuaternion(lightComponent.getLightManager(), lightComponent.getLightInstance());
    }

    public static float readOuterConeAngle(LightComponent lightComponent) {
        return lightComponent.getLightManager().getOuterConeAngle(lightComponent.getLightInstance());
    }

    public static float readSunAngularRadius(LightComponent lightComponent) {
        return lightComponent.getLightManager().getSunAngularRadius(lightComponent.getLightInstance());
    }

    public static float readSunHaloFalloff(LightComponent lightComponent) {
        return lightComponent.getLightManager().getSunHaloFalloff(lightComponent.getLightInstance());
    }

    public static float readSunHaloSize(LightComponent lightComponent) {
        return lightComponent.getLightManager().getSunHaloSize(lightComponent.getLightInstance());
    }

    public static LightManager.Type readLightType(LightComponent lightComponent) {
        return lightComponent.getLightManager().getType(lightComponent.getLightInstance());
    }

    public static boolean readShadowCaster(LightComponent lightComponent) {
        return lightComponent.getLightManager().isShadowCaster(lightComponent.getLightInstance());
    }

    /**
     * Only x, y and z are passed, as red, green and blue, and w is dropped. For example, a Float4
     * of (1, 0.5, 0, 0.2) sets the color to (1, 0.5, 0).
     */
    public static void writeColor(LightComponent lightComponent, Float4 value) {
        lightComponent.getLightManager().setColor(lightComponent.getLightInstance(), value.getX(), value.getY(), value.getZ());
    }

    public static void writeFalloff(LightComponent lightComponent, float value) {
        lightComponent.getLightManager().setFalloff(lightComponent.getLightInstance(), value);
    }

    /**
     * writeIntensity, writeIntensityWithExposure and writeIntensityCandela are three routes to the
     * light's intensity. They go through setIntensity with one value, setIntensity with two
     * values, and setIntensityCandela.
     */
    public static void writeIntensity(LightComponent lightComponent, float value) {
        lightComponent.getLightManager().setIntensity(lightComponent.getLightInstance(), value);
    }

    public static void writeIntensityWithExposure(LightComponent lightComponent, float value, float exposure) {
        lightComponent.getLightManager().setIntensity(lightComponent.getLightInstance(), value, exposure);
    }

    public static void writeIntensityCandela(LightComponent lightComponent, float value) {
        lightComponent.getLightManager().setIntensityCandela(lightComponent.getLightInstance(), value);
    }

    /**
     * Sets or clears a single channel index on this light only.
     */
    public static void writeLightChannel(LightComponent lightComponent, int channel, boolean value) {
        lightComponent.getLightManager().setLightChannel(lightComponent.getLightInstance(), channel, value);
    }

    /**
     * Writes mirror the readers above: direction, position and rotation go through LightManagerKt
     * extensions with the manager and light instance.
     */
    public static void writeDirection(LightComponent lightComponent, Float3 value) {
        LightManagerKt.setDirection(lightComponent.getLightManager(), lightComponent.getLightInstance(), value);
    }

    public static void writePosition(LightComponent lightComponent, Float3 value) {
        LightManagerKt.setPosition(lightComponent.getLightManager(), lightComponent.getLightInstance(), value);
    }

    public static void writeQuaternion(LightComponent lightComponent, Quaternion value) {
        LightManagerKt.setQuaternion(lightComponent.getLightManager(), lightComponent.getLightInstance(), value);
    }

    /**
     * Turns shadow casting on or off for this one light instance.
     */
    public static void writeShadowCaster(LightComponent lightComponent, boolean value) {
        lightComponent.getLightManager().setShadowCaster(lightComponent.getLightInstance(), value);
    }
}
