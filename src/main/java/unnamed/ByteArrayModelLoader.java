/*
 * Serves byte arrays as a model type. buildLoadData pairs a qa5 built from the array with a
 * ByteArrayFetcher, and the fetcher passes the array to a ByteArrayDecoder that produces the
 * output object. The two nested factories create loaders whose decoders give a ByteBuffer or a
 * ByteArrayInputStream over the same bytes. canDecode accepts every array.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** 从字节数组加载数据的模型加载器。 */
public class ByteArrayModelLoader implements cy4 {
  /** 将字节数组转换为具体数据类型的解码器。 */
  public interface ByteArrayDecoder {
    Class getDataClass();

    Object decode(byte[] data);
  }

  /**
   * Shared with every fetcher this loader builds.
   */
  public final ByteArrayDecoder converter;

  public ByteArrayModelLoader(ByteArrayDecoder converter) {
    this.converter = converter;
  }

  @Override
  public boolean a(Object model) {
    return canDecode((byte[]) model);
  }

  @Override
  public cy4.a b(Object model, int width, int height, ff5 options) {
    return buildLoadData((byte[]) model, width, height, options);
  }

  public boolean canDecode(byte[] item) {
    return true;
  }

  public cy4.a buildLoadData(byte[] model, int width, int height, ff5 options) {
    return new cy4.a(new qa5(model), new ByteArrayFetcher(model, converter));
  }

  public static class ByteArrayFetcher implements nj1 {
    public final byte[] data;
    public final ByteArrayDecoder converter;

    public ByteArrayFetcher(byte[] data, ByteArrayDecoder converter) {
      this.data = data;
      this.converter = converter;
    }

    @Override
    public Class a() {
      return converter.getDataClass();
    }

    @Override
    public void b() {// no-op
    }

    @Override
    public void cancel() {// no-op
    }

    /**
     * Decodes synchronously inside this call, each time it is made, and hands the result straight
     * to callback.f.
     */
    @Override
    public void d(uz5 priority, nj1.a callback) {
      callback.f(converter.decode(data));
    }

    @Override
    public vj1 e() {
      return vj1.LOCAL;
    }
  }

  /** 从{@code byte[]}加载{@link ByteBuffer}的工厂。 */
  public static class ByteBufferFactory implements dy4 {

    @Override
    public cy4 e(b25 multiFactory) {
      return new ByteArrayModelLoader(
          new ByteArrayDecoder() {
            @Override
            public Class getDataClass() {
              return ByteBuffer.class;
            }

            @Override
            public ByteBuffer decode(byte[] data) {
              // ByteBuffer.wrap shares the array rather than copying it, so later writes to data
              // show through the buffer.
              return ByteBuffer.wrap(data);
            }
          });
    }

    @Override
    public void d() {// Do nothing.
    }
  }

  /** 从{@code byte[]}加载{@link InputStream}的工厂。 */
  public static class InputStreamFactory implements dy4 {

    @Override
    public cy4 e(b25 unusedMultiFactory) {
      return new ByteArrayModelLoader(
          new ByteArrayDecoder() {
            @Override
            public Class getDataClass() {
              return InputStream.class;
            }

            @Override
            public InputStream decode(byte[] data) {
              return new ByteArrayInputStream(data);
            }
          });
    }

    @Override
    public void d() {// Do nothing.
    }
  }
}
