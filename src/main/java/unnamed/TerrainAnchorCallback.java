/*
 * Adapts a resolve-result handler, an Engine, three coordinates and a rotation into a
 * java.util.function.BiConsumer. Each anchor and terrain state it receives is forwarded to
 * TerrainAnchorNode.Companion.a together with the captured values.
 */
package unnamed;

import com.google.android.filament.Engine;
import com.google.ar.core.Anchor;

import dev.romainguy.kotlin.math.Quaternion;

import io.github.sceneview.ar.node.TerrainAnchorNode;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

public final class TerrainAnchorCallback implements BiConsumer {
    public final ResolveResultHandler node;
    public final Engine engine;
    public final double latitude;
    public final double longitude;
    public final double altitude;
    public final Quaternion rotation;

    /**
     * d, d2 and d3 are kept as latitude, longitude and altitude, in that order.
     */
    public TerrainAnchorCallback(ResolveResultHandler handler, Engine engine, double d, double d2, double d3, Quaternion quaternion) {
        this.node = handler;
        this.engine = engine;
        this.latitude = d;
        this.longitude = d2;
        this.altitude = d3;
        this.rotation = quaternion;
    }

    @Override
    public BiConsumer andThen(BiConsumer biConsumer) {
        return BiConsumer$_CC.$default$andThen(this, biConsumer);
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // The two arguments must be an Anchor and an Anchor.TerrainAnchorState; anything else
        // throws ClassCastException.
        TerrainAnchorNode.Companion.a(node, engine, latitude, longitude, altitude, rotation, (Anchor) obj, (Anchor.TerrainAnchorState) obj2);
    }
}
