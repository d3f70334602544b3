/*
 * Immutable description of a shape fill: name, enabled flag, path fill type, colour brush, opacity
 * and hidden flag, set once in the constructor. As a RendererFactory it turns itself into a
 * FillRenderer for a drawable and layer, and the renderer gets this model to read these values.
 */
package unnamed;

import android.graphics.Path;

public class ShapeFillModel implements RendererFactory {
    public final boolean fillEnabled;
    public final ShaderBrush2 color;
    public final OpacityValue opacity;
    public final Path.FillType fillType;
    public final String name;
    public final boolean hidden;

    public ShapeFillModel(String name, boolean fillEnabled, Path.FillType fillType, ShaderBrush2 color,
                          OpacityValue opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    public ShaderBrush2 getColor() {
        return this.color;
    }

    public Path.FillType getFillType() {
        return this.fillType;
    }

    public String getName() {
        return this.name;
    }

    public OpacityValue getOpacity() {
        return this.opacity;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text shows only fillEnabled; color is printed as an empty label.
        sb.append("ShapeFill{color=, fillEnabled=");
        sb.append(this.fillEnabled);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public ItemsObserver create(DrawableHost drawable, CompositionData composition, RenderLayer layer) {
        // The composition argument is not passed on; only the drawable, layer and this model are.
        return new FillRenderer(drawable, layer, this);
    }
}
