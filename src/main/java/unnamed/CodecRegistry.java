/*
 * Defines Saver codecs that turn boxed int-wrapper types and two option objects into plain values
 * for saved state, and back again. Single-value codecs save the unboxed value and re-box it on
 * restore. The option codecs save a two-element list holding a boolean flag and a nested code
 * saved through its own codec, and restore by reading those list positions in the same order. Each
 * *Of accessor ignores its argument and returns the shared static saver.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class CodecRegistry {
   public static final Saver pairCodec = SaverFactory.create(
      (scope, value) -> encodePair((SaverScope) scope, (TypeCodeOption) value), CodecRegistry::decodePairValue);
   public static final Saver intCodec = SaverFactory.create(
      (scope, value) -> encodeInt((SaverScope) scope, (TypeCode) value), CodecRegistry::decodeInt);
   public static final Saver doubleCodec = SaverFactory.create(
      (scope, value) -> encodeDouble((SaverScope) scope, (ValueCode) value), CodecRegistry::decodeDouble);
   public static final Saver tupleCodec = SaverFactory.create(
      (scope, value) -> encodeTuple((SaverScope) scope, (KindOption) value), CodecRegistry::decodePair);
   public static final Saver enumCodec = SaverFactory.create(
      (scope, value) -> encodeEnum((SaverScope) scope, (KindOption.Kind) value), CodecRegistry::decodeEnum);

   public static final Saver intCodecOf(TypeCode.Companion type) {
      return intCodec;
   }

   public static Object encodeInt(SaverScope scope, TypeCode m) {
      return m.unbox();
   }

   /**
    * Restores from the Integer that encodeInt produced, wrapping it back into a boxed TypeCode.
    */
   public static TypeCode decodeInt(Object value) {
      return TypeCode.box(TypeCode.create((Integer) value));
   }

   public static final Saver doubleCodecOf(ValueCode.Companion type) {
      return doubleCodec;
   }

   public static Object encodeDouble(SaverScope scope, ValueCode x) {
      return x.unbox();
   }

   public static ValueCode decodeDouble(Object value) {
      // Restores by casting the saved value to Integer before building the ValueCode.
      return ValueCode.box(ValueCode.create((Integer) value));
   }

   public static final Saver pairCodecOf(TypeCodeOption.Companion type) {
      return pairCodec;
   }

   public static Object encodePair(SaverScope scope, TypeCodeOption it) {
      // Saves the list in the order [flag, saved code]; decodePairValue reads index 0 as the
      // Boolean and index 1 as the code, so the two must stay in step.
      return CollectionsKt.listOf(SaveHelpers.box(it.getFlag()),
         SaveHelpers.save(TypeCode.box(it.getTypeCode()), intCodecOf(TypeCode.COMPANION), scope));
   }

   public static TypeCodeOption decodePairValue(Object value) {
      List list = (List) value;
      boolean flag = (Boolean) list.get(0);
      Object second = list.get(1);
      Saver saver = intCodecOf(TypeCode.COMPANION);
      TypeCode code;
      // a saved FALSE stands for null unless the saver is a SaverImpl
      if (Intrinsics.areEqual(second, Boolean.FALSE) && !(saver instanceof SaverImpl) || second == null) {
         code = null;
      } else {
         code = (TypeCode) saver.restore(second);
      }
      int codeValue = code.unbox();
      return new TypeCodeOption(codeValue, flag, null);
   }

   public static final Saver tupleCodecOf(KindOption.Companion type) {
      return tupleCodec;
   }

   public static Object encodeTuple(SaverScope scope, KindOption lz) {
      // Saves the list in the order [saved kind, flag], the reverse of encodePair; decodePair
      // reads it back in this order.
      return CollectionsKt.listOf(
         SaveHelpers.save(KindOption.Kind.box(lz.getKind()), enumCodecOf(KindOption.Kind.COMPANION), scope),
         SaveHelpers.box(lz.getFlag()));
   }

   public static KindOption decodePair(Object value) {
      List list = (List) value;
      Object companion = KindOption.COMPANION;
      Object first = list.get(0);
      // The kind is restored through the same enum saver that encodeTuple used to save it.
      Saver saver = enumCodecOf(KindOption.Kind.COMPANION);
      KindOption.Kind kind;
      // a saved FALSE stands for null unless the saver is a SaverImpl
      if (Intrinsics.areEqual(first, Boolean.FALSE) && !(saver instanceof SaverImpl) || first == null) {
         kind = null;
      } else {
         kind = (KindOption.Kind) saver.restore(first);
      }
      int kindValue = kind.unbox();
      // The flag is read from index 1 to match the order used by encodeTuple.
      boolean flag = (Boolean) list.get(1);
      return new KindOption(kindValue, flag, null);
   }

   public static final Saver enumCodecOf(KindOption.Kind.Companion type) {
      return enumCodec;
   }

   public static Object encodeEnum(SaverScope scope, KindOption.Kind it) {
      return it.unbox();
   }

   public static KindOption.Kind decodeEnum(Object value) {
      return KindOption.Kind.box(KindOption.Kind.create((Integer) value));
   }
}
