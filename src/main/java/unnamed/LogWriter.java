/*
 * A Writer that sends text to the Android debug log, one entry per line, under the given tag.
 * Characters are buffered until a newline, which logs the buffered text without the newline. flush
 * and close log any partial line.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {
   public StringBuilder buffer;
   public final String tag;

   public LogWriter(String tag) {
      this.tag = tag;
      this.buffer = new StringBuilder(128);
   }

   /**
    * An empty buffer logs nothing, so blank lines and repeated flushes add no entries; after each
    * entry the buffer is cleared and reused.
    */
   public final void flushLine() {
      if(this.buffer.length() > 0) {
         Log.d(this.tag, this.buffer.toString());
         StringBuilder builder = this.buffer;
         builder.delete(0, builder.length());
      }
   }

   public void close() {
      this.flushLine();
   }

   public void flush() {
      this.flushLine();
   }

   public void write(char[] cbuf, int off, int len) {
      int i = 0;

      while(true) {
         while(i < len) {
            char char1 = cbuf[i + off];
            if(char1 == '\n') {
               this.flushLine();
            } else {
               this.buffer.append(char1);
            }

            ++i;
         }

         return;
      }
   }
}
