/*
 * Describes paint state as pairs of getters and setters. Color is held as a long, and blend mode,
 * style, stroke cap, stroke join and filter quality are int codes; filter quality has a setter
 * only.
 */
package unnamed;

import android.graphics.Shader;

public interface PaintDelegate {
    float getAlpha();

    void setAlpha(float alpha);

    long getColor();

    void setColor(long color);

    void setShader(Shader shader);

    PaintColorFilter getColorFilter();

    void setColorFilter(PaintColorFilter value);

    int getBlendMode();

    void setBlendMode(int value);

    int getStyle();

    void setStyle(int value);

    float getStrokeWidth();

    void setStrokeWidth(float width);

    int getStrokeCap();

    void setStrokeCap(int strokeCap);

    int getStrokeJoin();

    void setStrokeJoin(int strokeJoin);

    float getStrokeMiter();

    void setStrokeMiter(float miter);

    PaintPathEffect getPathEffect();

    void setPathEffect(PaintPathEffect pathEffect);

    Shader getShader();

    void setFilterQuality(int value);
}
