/*
 * Wraps a byte array, which must not be null, as a DataResource whose value is the array itself
 * and whose size is its length; recycle frees nothing.
 */
package unnamed;


import com.google.common.base.Preconditions;
public class ByteArrayResource implements DataResource {
   public final byte[] bytes;

   public ByteArrayResource(byte[] bytes) {
      this.bytes = (byte[])Preconditions.checkNotNull(bytes);
   }

   @Override
   public Class getResourceClass() {
      return byte[].class;
   }

   @Override
   public byte[] get() {
      return this.bytes;
   }

   @Override
   public int getSize() {
      return this.bytes.length;
   }

   @Override
   public void recycle() {
   }
}
