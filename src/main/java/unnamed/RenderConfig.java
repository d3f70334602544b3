/*
 * Mutable set of view-like render properties. It covers alpha, pivot, rotation, scale, translation
 * and elevation, plus delay, duration, start time, mode, gravity, interpolator, path provider and
 * listener. Only some properties have getters; the rest are write-only through this interface.
 */
package unnamed;

public interface RenderConfig extends DensityScope {
    float getAlpha();

    float getElevation();

    float getPivotX();

    float getPivotY();

    float getRotation();

    void setAlpha(float alpha);

    void setDelay(long delay);

    void setDuration(long duration);

    void setElevation(float elevation);

    void setEnabled(boolean enabled);

    void setGravity(int gravity);

    void setInterpolator(TimingCurve interpolator);

    void setListener(ConfigListener listener);

    void setMode(int mode);

    void setPathProvider(PathProvider pathProvider);

    void setPivotX(float pivotX);

    void setPivotY(float pivotY);

    void setRotation(float rotation);

    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setStartTime(long startTime);

    void setTranslationX(float translationX);

    void setTranslationY(float translationY);

    void setTranslationZ(float translationZ);

    float getTranslationX();

    float getScaleX();

    float getScaleY();

    long getStartTime();
}
