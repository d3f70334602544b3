/*
 * Turns an annotation into a TtsSpan. Only VerbatimAnnotation is handled, built with
 * TtsSpan.VerbatimBuilder from its verbatim text.
 */
package unnamed;

import android.text.style.TtsSpan;

/**
 * Factory for creating text-to-speech (TTS) spans.
 */
public abstract class TtsSpanFactory {

   public static final TtsSpan toTtsSpan(BaseOwnerStub annotation) {
      if (annotation instanceof VerbatimAnnotation) {
         return toVerbatimTtsSpan((VerbatimAnnotation) annotation);
      } else {
         // Any other type, null included, goes to Assertions2.fail, and null is returned if that
         // call returns.
         Assertions2.fail();
         return null;
      }
   }

   public static final TtsSpan toVerbatimTtsSpan(VerbatimAnnotation annotation) {
      TtsSpan span = (new TtsSpan.VerbatimBuilder(annotation.getVerbatim())).build();
      return span;
   }
}
