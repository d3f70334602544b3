/*
 * Contract of calls that each set one property on a given YouTubePlayer: fill, label, stroke
 * width, dash, stroke, opacity, marker or z-index. It also has reset and remove, which take only
 * the player. The player is an argument to every call, not state held by the setter.
 */
package unnamed;

public interface StyleSetter {
    void setFill(YouTubePlayer youTubePlayer, ColorValue colorValue);
    void setLabel(YouTubePlayer youTubePlayer, String str);
    void reset(YouTubePlayer youTubePlayer);
    void remove(YouTubePlayer youTubePlayer);
    void setStrokeWidth(YouTubePlayer youTubePlayer, float f);
    void setDash(YouTubePlayer youTubePlayer, DimensionValue dimensionValue);
    void setStroke(YouTubePlayer youTubePlayer, ShapeValue shapeValue);
    void setOpacity(YouTubePlayer youTubePlayer, float f);
    void setMarker(YouTubePlayer youTubePlayer, StringValue stringValue);
    void setZIndex(YouTubePlayer youTubePlayer, float f);
}
