package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;
import java.util.Map;

public class Geohash {

   public static final char[] BASE32_ALPHABET = { '0', '1', '2', '3', '4', '5', '6',
                                                   '7', '8', '9', 'b', 'c', 'd', 'e',
                                                   'f', 'g', 'h', 'j', 'k', 'm', 'n',
                                                   'p', 'q', 'r', 's', 't', 'u', 'v',
                                                   'w', 'x', 'y', 'z' };
   
   /**
    * Built from the same alphabet, so each character maps back to its own index.
    */
   public static final Map<Character, Integer> CHAR_TO_VALUE;
   static {
      CHAR_TO_VALUE = new HashMap<Character, Integer>();
      for (int i = 0; i < 32; i++) {
         CHAR_TO_VALUE.put(BASE32_ALPHABET[i], i);
      }
   }

   /**
    * Geohash value; the first {@link #bitCount} bits are set.
    */
   public long bits = 0;
   
   /**
    * Number of bits in the hash already constructed.
    */
   public byte bitCount = 0;

   /**
    * Bits alternate, longitude first, and each refine halves one range. The count is capped at 64.
    */
   public Geohash(double centralLat, double centralLong, int bitCount) {
      bitCount = Math.min(bitCount, 64);
      boolean even = true;
      double[] latitude = {-90.0, 90.0};
      double[] longitude = {-180.0, 180.0};
      
      while (this.bitCount < bitCount) {
         if (even) {
            refine(centralLong, longitude);
         } else {
            refine(centralLat, latitude);
         }
         even ^= true;
      }
      // Left-aligns the hash so the first bit is bit 63. For example, 35 bits are shifted left by
      // 29.
      bits <<= (64 - bitCount);
   }

   /**
    * Encode a standard decimal latitude and longitude position into a geohash.
    * 
    * @param centralLat Decimal latitude of the position.
    * @param centralLong Decimal longitude of the position.
    * @param precision
    *          Length of the geohash to create; at most 12.
    * 
    * @return A new geohash for the specified position with the specified number
    *         of characters.
    */
   public static Geohash encode(double centralLat, double centralLong, int precision) {
      if (precision <= 12) {
         // 5 bits per character, at most 60 bits
         int bitCount = (precision * 5 <= 60) ? precision * 5 : 60;
         return new Geohash(centralLat, centralLong, bitCount);
      } else {
         Intrinsics.throwIllegalArgument("A geohash can only be 12 character long.");
      }
      return null;
   }

   public String toBase32() {
      String ret = null;
      if (bitCount % 5 == 0) {
         StringBuilder b = new StringBuilder();
         long currentBits = bits;
         // bitCount is a multiple of 5, so this division is exact. For example, 35 bits give 7
         // characters.
         int precision = (int) Math.ceil((double) bitCount / 5.0);
         for (int i = 0; i < precision; i++) {
            // Takes the top 5 bits as an index from 0 to 31, then shifts them out.
            int idx = (int) ((currentBits & 0xF800000000000000L) >>> 59);
            b.append(BASE32_ALPHABET[idx]);
            currentBits <<= 5;
         }
         ret = b.toString();
      } else {
         Guards.fail("Cannot convert a geohash to base32 if the precision is not a multiple of 5.");
      }
      return ret;
   }

   public final void refine(double value, double[] range) {
      double mean = (range[0] + range[1]) / 2.0;
      // A value equal to the midpoint goes to the upper half. For example, longitude 0 in
      // -180..180 gives bit 1 and a new range of 0..180.
      if (value >= mean) {
         bitCount++;
         bits = (bits << 1) + 1L;
         range[0] = mean;
      } else {
         bitCount++;
         bits <<= 1;
         range[1] = mean;
      }
   }
}
