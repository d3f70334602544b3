/*
 * Declares a BufferPool that can also acquire an ExoClock and read into a DecoderInputBuffer, plus
 * a factory that reports format support and creates renderers.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

public interface BufferRenderer extends BufferPool {

  public static interface RendererFactory {

    int supportsFormat(Format format);

    BufferRenderer createRenderer();

  }

  public abstract ExoClock acquire();

  public abstract void readBuffer(DecoderInputBuffer buffer);

}
