package unnamed;

import android.os.Handler;

import androidx.media3.exoplayer.o;

/**
 * Both methods take the same handler and listeners, so renderers built either way report through
 * identical channels.
 */
public interface RendererFactory2 {
    /**
     * Creates the renderers for use by a player.
     *
     * @param eventHandler A handler to use when delivering events to listeners.
     * @param videoRendererEventListener A listener of video renderer events.
     * @param cast11EventListener A listener of audio renderer events.
     * @param cast11EventListener2 A further listener passed to the renderers.
     * @param format A further output passed to the renderers.
     * @return The created renderers.
     */
    o[] createRenderers(Handler eventHandler, androidx.media3.exoplayer.video.f videoRendererEventListener, androidx.media3.exoplayer.audio.c cast11EventListener, ResultListener2 cast11EventListener2, DataOutputListener format);
    /**
     * Counterpart to createRenderers for a single renderer, taking an existing o plus the same
     * handler and listeners.
     */
    o createRenderer(o o, Handler eventHandler, androidx.media3.exoplayer.video.f videoRendererEventListener, androidx.media3.exoplayer.audio.c cast11EventListener, ResultListener2 cast11EventListener2, DataOutputListener format);
}
