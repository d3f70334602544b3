/*
 * An immutable value describing a font lookup: family, weight, style, synthesis flags and a
 * resource loader cache key. equals and hashCode cover all five fields and compare style and
 * synthesis through the FontStyle and FontComponentMask helpers. Two requests built from equal
 * parts are therefore interchangeable as map keys. copy$default builds a changed copy and keeps
 * the receiver's value for each field whose mask bit is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TypefaceRequest {
   public final Font2 fontFamily;
   public final FontWeight fontWeight;
   public final int fontStyle;
   public final int fontSynthesis;
   public final Object resourceLoaderCacheKey;

   public TypefaceRequest(Font2 fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
      this.fontFamily = fontFamily;
      this.fontWeight = fontWeight;
      this.fontStyle = fontStyle;
      this.fontSynthesis = fontSynthesis;
      this.resourceLoaderCacheKey = resourceLoaderCacheKey;
   }

   public final Font2 getFontFamily() {
      return this.fontFamily;
   }

   public final FontWeight getFontWeight() {
      return this.fontWeight;
   }

   public final int getFontStyle() {
      return this.fontStyle;
   }

   public final int getFontSynthesis() {
      return this.fontSynthesis;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TypefaceRequest)) {
         return false;
      } else {
         TypefaceRequest that = (TypefaceRequest)other;
         // Fields are checked in declaration order, and the first one that differs returns false.
         if(!Intrinsics.areEqual(this.fontFamily, that.fontFamily)) {
            return false;
         } else if(!Intrinsics.areEqual(this.fontWeight, that.fontWeight)) {
            return false;
         } else if(!FontStyle.isSame(this.fontStyle, that.fontStyle)) {
            return false;
         } else if(!FontComponentMask.sameValue(this.fontSynthesis, that.fontSynthesis)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.resourceLoaderCacheKey, that.resourceLoaderCacheKey);
         }
      }
   }

   public int hashCode() {
      int hashCode = 0;
      // Family and cache key may be null and then hash to 0. fontWeight is hashed with no null
      // check, so it must be non-null. The result is
      // ((((family*31+weight)*31+style)*31+synthesis)*31)+cacheKey.
      int result = this.fontFamily == null?0:this.fontFamily.hashCode();
      result = (result * 31 + this.fontWeight.hashCode()) * 31 + FontStyle.hashCodeImpl(this.fontStyle);
      result = (result * 31 + FontComponentMask.hashOf(this.fontSynthesis)) * 31;
      Object cacheKey = this.resourceLoaderCacheKey;
      if(cacheKey != null) {
         hashCode = cacheKey.hashCode();
      }

      return result + hashCode;
   }

   public String toString() {
      return "TypefaceRequest(fontFamily=" + this.fontFamily + ", fontWeight=" + this.fontWeight + ", fontStyle=" + FontStyle.toStringImpl(this.fontStyle) + ", fontSynthesis=" + FontComponentMask.describe(this.fontSynthesis) + ", resourceLoaderCacheKey=" + this.resourceLoaderCacheKey + ')';
   }

   /**
    * Bits 1, 2, 4, 8 and 16 stand for family, weight, style, synthesis and cache key, and a set
    * bit keeps the request's own value. For example, mask 6 keeps weight and style and takes
    * family, synthesis and cache key from the arguments. The marker is ignored.
    */
   public static TypefaceRequest copy$default(TypefaceRequest request, Font2 fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey, int mask, Object marker) {
      Font2 newFontFamily;
      if((mask & 1) != 0) {
         newFontFamily = request.fontFamily;
      } else {
         newFontFamily = fontFamily;
      }

      FontWeight newFontWeight;
      if((mask & 2) != 0) {
         newFontWeight = request.fontWeight;
      } else {
         newFontWeight = fontWeight;
      }

      int newFontStyle;
      if((mask & 4) != 0) {
         newFontStyle = request.fontStyle;
      } else {
         newFontStyle = fontStyle;
      }

      int newFontSynthesis;
      if((mask & 8) != 0) {
         newFontSynthesis = request.fontSynthesis;
      } else {
         newFontSynthesis = fontSynthesis;
      }

      Object newCacheKey;
      if((mask & 16) != 0) {
         newCacheKey = request.resourceLoaderCacheKey;
      } else {
         newCacheKey = resourceLoaderCacheKey;
      }

      return request.copy(newFontFamily, newFontWeight, newFontStyle, newFontSynthesis, newCacheKey);
   }

   public final TypefaceRequest copy(Font2 fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
      return new TypefaceRequest(fontFamily, fontWeight, fontStyle, fontSynthesis, resourceLoaderCacheKey, null);
   }

   /**
    * The marker is ignored; this overload only delegates to the five-argument constructor.
    */
   public TypefaceRequest(Font2 fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey, DefaultConstructorMarker marker) {
      this(fontFamily, fontWeight, fontStyle, fontSynthesis, resourceLoaderCacheKey);
   }
}
