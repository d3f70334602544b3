/*
 * Holds the parsed data of one animation: canvas bounds, frame range and rate, layers as a list
 * and as an id-keyed map, precomposition layer lists, image assets, fonts, glyphs, markers and
 * format version. init fills all of these in one call, after which renderers read them through
 * getters. getImages rescales the cached image assets when the screen density differs from the one
 * they were last scaled for. The class also gathers parse warnings, a draw counter and a
 * performance tracker.
 */
package unnamed;

import android.graphics.Rect;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class LottieComposition {

    public Rect bounds;

    /**
     * Screen density the images map was last scaled for; getImages updates it.
     */
    public float dpScale;

    public float startFrame;

    public float endFrame;

    public float frameRate;

    public List<Marker> markers;

    public Map<String, ImageAsset> images;

    public Map<String, List> precomps;

    public Map fonts;

    public IntKeyMap characters;

    public LongKeyMap layerMap;

    public List<DrawableCallback> layers;

    public int majorVersion;

    public int minorVersion;

    public final PerformanceMonitor performanceTracker = new PerformanceMonitor();
    /**
     * Being a set, a repeated warning is stored once, though addWarning logs it on every call.
     */
    public final HashSet<String> warnings = new HashSet<>();

    public int drawCount = 0;

    public boolean performanceTrackingEnabled;

    public void addWarning(String warning) {
        WarningLogger.warning(warning);
        warnings.add(warning);
    }

    public Rect getBounds() {
        return bounds;
    }

    public IntKeyMap getCharacters() {
        return characters;
    }

    public float getDuration() {
        // Result is in milliseconds: frames divided by fps times 1000, truncated by the long cast
        // and widened back to float. For example, frames 0 to 90 at 30 fps give 3000. With a frame
        // rate of 0, a positive span gives Long.MAX_VALUE and an empty span gives 0.
        return (long) (getDurationFrames() / getFrameRate() * 1000);
    }

    public float getDurationFrames() {
        return endFrame - startFrame;
    }

    public float getEndFrame() {
        return endFrame;
    }

    public float getFrameRate() {
        return frameRate;
    }

    public Map getFonts() {
        return fonts;
    }

    public float getFrameForProgress(float progress) {
        return GeomUtils.lerpFloat(startFrame, endFrame, progress);
    }

    public Map<String, ImageAsset> getImages() {
        float scale = ScreenUtils.dpScale();
        if (scale != dpScale) {
            // The scale has changed so the images are re-scaled.
            for (Map.Entry<String, ImageAsset> entry : images.entrySet()) {
                ImageAsset bitmap = entry.getValue();
                // The factor is old density over new. Assets stored at 2.0 and now shown at 3.0
                // get withScale(0.667).
                bitmap = bitmap.withScale(dpScale / scale);
                images.put(entry.getKey(), bitmap);
            }
        }
        // This is recorded after rescaling, so later calls skip the loop until the density changes
        // again. The live map is returned, so callers see the replaced assets.
        dpScale = scale;
        return images;
    }

    public List<DrawableCallback> getLayers() {
        return layers;
    }

    public Marker getMarker(String markerName) {
        // Linear scan that returns the first marker whose matchesName accepts the name, or null if
        // none does.
        int moduleCount = markers.size();
        for (int i = 0; i < moduleCount; i++) {
            Marker marker = markers.get(i);
            if (marker.matchesName(markerName)) {
                return marker;
            }
        }
        return null;
    }

    public int getDrawCount() {
        return drawCount;
    }

    public PerformanceMonitor getPerformanceTracker() {
        return performanceTracker;
    }

    public List getPrecomps(String id) {
        // Map lookup by id; gives null when no precomposition has this id.
        return precomps.get(id);
    }

    public float getStartFrame() {
        return startFrame;
    }

    public boolean isPerformanceTrackingEnabled() {
        return performanceTrackingEnabled;
    }

    /**
     * Sets only this flag; the tracker object keeps its own enabled state.
     */
    public void setPerformanceTrackingEnabled(boolean enabled) {
        this.performanceTrackingEnabled = enabled;
    }

    public void incrementDrawCount(int count) {
        // Only accumulates; nothing in this class resets it.
        drawCount += count;
    }

    public void setPerformanceTracking(boolean enabled) {
        // Toggles the tracker itself; performanceTrackingEnabled is a separate flag and is left
        // unchanged.
        performanceTracker.setEnabled(enabled);
    }

    /**
     * Must run before getLayers, getImages, getMarker, getPrecomps, getLayer or toString is used.
     * Until then those fields are null, and those methods dereference them or return null.
     */
    public void init(Rect bounds, float startFrame, float endFrame, float frameRate,
                     List<DrawableCallback> layers, LongKeyMap layerMap,
                     Map<String, List> precomps, Map<String, ImageAsset> images,
                     float dpScale, IntKeyMap characters, Map fonts,
                     List<Marker> markers, int majorVersion, int minorVersion) {
        this.bounds = bounds;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameRate = frameRate;
        this.layers = layers;
        this.layerMap = layerMap;
        this.precomps = precomps;
        this.images = images;
        this.dpScale = dpScale;
        this.characters = characters;
        this.fonts = fonts;
        this.markers = markers;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
    }

    public DrawableCallback getLayer(long id) {
        // Looks the layer up by its numeric id and casts the stored value.
        return (DrawableCallback) layerMap.get(id);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (DrawableCallback layer : layers) {
            // Each top-level layer describes itself with a tab prefix, appended in list order.
            sb.append(layer.describe("\t"));
        }
        return sb.toString();
    }
}
