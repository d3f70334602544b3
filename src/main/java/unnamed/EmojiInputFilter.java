/*
 * An InputFilter for a TextView that passes inserted text to the object returned by
 * androidx.emoji2.text.c.c(), and picks a branch from the int returned by that object's e(). For 1
 * it returns that object's q() result for the inserted range. For 0 and 3 it passes its one shared
 * EmojiProcessorRunnable to t() and keeps the input as it is, and for any other value it only
 * keeps the input. When that runnable's b() is called, it posts itself to the view's handler. Its
 * run() then puts the view's whole text through p(), sets the result back and restores the
 * selection.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class EmojiInputFilter implements InputFilter {
   public final TextView textView;
   /**
    * Created on first use by getProcessor and reused after that, so every call to t() receives the
    * same object.
    */
   public androidx.emoji2.text.c.f processor;

   public EmojiInputFilter(TextView textView) {
      this.textView = textView;
   }

   /**
    * Negative positions count as absent. Both present gives a range, one present gives a cursor
    * there, and neither leaves the selection unchanged. For example, start -1 and end 4 put the
    * cursor at 4.
    */
   public static void restoreSelection(Spannable spannable, int start, int end) {
      if (start >= 0 && end >= 0) {
         Selection.setSelection(spannable, start, end);
      } else {
         if (start >= 0) {
            Selection.setSelection(spannable, start);
         } else {
            if (end < 0) {
               return;
            }

            Selection.setSelection(spannable, end);
         }

      }
   }

   public androidx.emoji2.text.c.f getProcessor() {
      if (this.processor == null) {
         this.processor = new EmojiProcessorRunnable(this.textView, this);
      }

      return this.processor;
   }

   @Override
   public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int destStart, int destEnd) {
      // In a layout editor preview the input is returned as it is and c() is never called.
      if (this.textView.isInEditMode()) {
         return source;
      } else {
         int loadState = androidx.emoji2.text.c.c().e();
         if (loadState != 0) {
            if (loadState != 1) {
               if (loadState != 3) {
                  return source;
               }
            } else {
               // Skips the case where the source is the very object the view already holds as its
               // text and the destination is empty.
               if (destEnd == 0 && destStart == 0 && dest.length() == 0 && source == this.textView.getText()) {
                  return source;
               }

               if (source == null) {
                  return source;
               }

               CharSequence text;
               // Only the inserted range is passed on. For example, source "abcdef" with start 2
               // and end 4 passes "cd", while a range covering the whole source passes the source
               // object itself.
               if (start != 0 || end != source.length()) {
                  text = source.subSequence(start, end);
               } else {
                  text = source;
               }

               // Under the InputFilter contract, the returned text replaces source[start, end) in
               // the destination.
               return androidx.emoji2.text.c.c().q(text, 0, text.length());
            }
         }

         // not loaded yet: process the text again once loading has finished
         androidx.emoji2.text.c.c().t(this.getProcessor());
         return source;
      }
   }

   public static class EmojiProcessorRunnable extends androidx.emoji2.text.c.f implements Runnable {
      /**
       * Weak references, so a pending runnable does not hold the view or the filter in memory. If
       * either has been collected, run() does nothing.
       */
      public final Reference viewRef;
      public final Reference filterRef;

      public EmojiProcessorRunnable(TextView textView, EmojiInputFilter filter) {
         this.viewRef = new WeakReference(textView);
         this.filterRef = new WeakReference(filter);
      }

      @Override
      public void b() {
         super.b();
         // If the view has been collected or getHandler() gives null, nothing is posted and the
         // text is left as it was.
         TextView textView = (TextView)this.viewRef.get();
         if (textView != null) {
            Handler handler = textView.getHandler();
            if (handler != null) {
               handler.post(this);
            }
         }

      }

      /**
       * Searches the view's filters one by one, comparing by identity (==), not equals. A null
       * filter, null view, or null or empty filter array all give false.
       */
      public final boolean isFilterInstalled(TextView textView, InputFilter filter) {
         boolean installed = false;
         if (filter != null) {
            if (textView == null) {
               return installed;
            }

            InputFilter[] filters = textView.getFilters();
            if (filters == null) {
               return installed;
            }

            int lastIndex = filters.length - 1;
            boolean found;
            if (lastIndex >= 0) {
               int index = 0;

               while(true) {
                  if (filters[index] == filter) {
                     found = true;
                     break;
                  }

                  if (index == lastIndex) {
                     found = installed;
                     break;
                  }

                  index = index + 1;
               }
            } else {
               found = false;
            }

            installed = found;
         }

         return installed;
      }

      @Override
      public void run() {
         TextView textView = (TextView)this.viewRef.get();
         if (isFilterInstalled(textView, (InputFilter)this.filterRef.get())) {
            // Only a view attached to a window has its text replaced.
            if (textView.isAttachedToWindow()) {
               CharSequence text = textView.getText();
               CharSequence processed = androidx.emoji2.text.c.c().p(text);
               // When p() returns the same object, setText and the selection steps are skipped.
               if (text != processed) {
                  // Both positions are read from processed before setText. They are then written
                  // back into processed itself, and only when it is a Spannable.
                  int selectionStart = Selection.getSelectionStart(processed);
                  int selectionEnd = Selection.getSelectionEnd(processed);
                  textView.setText(processed);
                  if (processed instanceof Spannable) {
                     EmojiInputFilter.restoreSelection((Spannable)processed, selectionStart, selectionEnd);
                  }
               }
            }
         }
      }
   }
}
