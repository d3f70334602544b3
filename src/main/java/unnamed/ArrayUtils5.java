/*
 * Static helpers over Java arrays that wrap java.util.Arrays and System.arraycopy to append,
 * concatenate, sort, search, copy ranges and fill. The plain overloads first call getClass() on
 * their array arguments, so a null array fails with NullPointerException before any work is done.
 * The overloads that take defaultsMask and a trailing Object replace masked arguments with
 * defaults (0 or the array length) and then call the plain overload of the same name. append,
 * concat and copyOfRange return new arrays and leave the input unchanged, while sort, fill and
 * copyInto change the array passed in.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public abstract class ArrayUtils5 extends ArrayUtilsBase
{
    /**
     * Arrays.copyOf makes a copy one slot longer, and the new last slot receives element; for
     * example {3, 5} with 7 gives {3, 5, 7}.
     */
    public static int[] append(final int[] array, final int element) {
        array.getClass();
        final int length = array.length;
        final int[] result = Arrays.copyOf(array, length + 1);
        result[length] = element;
        return result;
    }
    
    /**
     * Arrays.copyOf sizes the result to both lengths and copies array into the front, then
     * arraycopy writes other starting at index length; for example {1, 2} and {9} give {1, 2, 9}.
     * If the summed length overflows int, the size is negative and copyOf throws
     * NegativeArraySizeException.
     */
    public static int[] concat(final int[] array, final int[] other) {
        array.getClass();
        other.getClass();
        final int length = array.length;
        final int otherLength = other.length;
        final int[] result = Arrays.copyOf(array, length + otherLength);
        System.arraycopy(other, 0, result, length, otherLength);
        return result;
    }
    
    /**
     * Arrays.copyOf keeps the runtime component type of array, so an element that type cannot hold
     * makes the store throw ArrayStoreException.
     */
    public static Object[] append(final Object[] array, final Object element) {
        array.getClass();
        final int length = array.length;
        final Object[] result = Arrays.copyOf(array, length + 1);
        result[length] = element;
        return result;
    }
    
    /**
     * Arrays with zero or one element are returned untouched; longer ones are sorted ascending in
     * place.
     */
    public static void sort(final int[] array) {
        array.getClass();
        if (array.length > 1) {
            Arrays.sort(array);
        }
    }
    
    /**
     * Uses natural ordering, so the elements must be mutually Comparable or ClassCastException is
     * thrown; the length guard means a lone element is never compared.
     */
    public static void sort(final Object[] array) {
        array.getClass();
        if (array.length > 1) {
            Arrays.sort(array);
        }
    }
    
    /**
     * Sorts in place by comparator; arrays of length 0 or 1 skip the sort, so the comparator is
     * never called for them.
     */
    public static final void sortWith(final Object[] array, final Comparator comparator) {
        array.getClass();
        comparator.getClass();
        if (array.length > 1) {
            Arrays.sort(array, comparator);
        }
    }
    
    /**
     * Sorts only the slice [fromIndex, toIndex) and has no length guard; fromIndex greater than
     * toIndex throws IllegalArgumentException and indices outside the array throw
     * ArrayIndexOutOfBoundsException.
     */
    public static void sortWith(final Object[] array, final Comparator comparator, final int fromIndex, final int toIndex) {
        array.getClass();
        comparator.getClass();
        Arrays.sort(array, fromIndex, toIndex, comparator);
    }
    
    /**
     * Delegates to ArraysCompat.asList; the getClass() call on the result turns a null list into a
     * NullPointerException instead of returning it.
     */
    public static List asList(final Object[] array) {
        array.getClass();
        final List asList = ArraysCompat.asList(array);
        asList.getClass();
        return asList;
    }
    
    /**
     * The slice [fromIndex, toIndex) must already be sorted ascending. The result is the match
     * index or -(insertion point) - 1; for example, searching 4.0 in {1, 3, 5} over 0 to 3 gives
     * -3, because 4.0 would go at index 2.
     */
    public static final int binarySearch(final float[] array, final float element, final int fromIndex, final int toIndex) {
        array.getClass();
        return Arrays.binarySearch(array, fromIndex, toIndex, element);
    }
    
    // Each set bit of defaultsMask makes the matching argument fall back to its default.
    public static int binarySearch(final float[] array, final float element, final int fromIndex, final int toIndex, final int defaultsMask, final Object unused) {
        // Bit 2 resets fromIndex to 0 and bit 4 sets toIndex to array.length, so a mask of 6
        // searches the whole array.
        return binarySearch(array, element, (defaultsMask & 2) != 0 ? 0 : fromIndex, (defaultsMask & 4) != 0 ? array.length : toIndex);
    }
    
    /**
     * Copies source[startIndex, endIndex) into destination starting at destinationOffset and
     * returns destination itself. For example, start 2, end 5 and offset 0 copy three elements
     * into indices 0 to 2. An endIndex below startIndex gives a negative length and arraycopy
     * throws IndexOutOfBoundsException. Overlapping ranges in one array are copied as if through a
     * temporary copy.
     */
    public static byte[] copyInto(final byte[] source, final byte[] destination, final int destinationOffset, final int startIndex, final int endIndex) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }
    
    public static float[] copyInto(final float[] source, final float[] destination, final int destinationOffset, final int startIndex, final int endIndex) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }
    
    public static int[] copyInto(final int[] source, final int[] destination, final int destinationOffset, final int startIndex, final int endIndex) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }
    
    public static long[] copyInto(final long[] source, final long[] destination, final int destinationOffset, final int startIndex, final int endIndex) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }
    
    /**
     * For object arrays, arraycopy throws ArrayStoreException if a source element cannot be stored
     * in the destination's component type.
     */
    public static Object[] copyInto(final Object[] source, final Object[] destination, final int destinationOffset, final int startIndex, final int endIndex) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }
    
    /**
     * Bit 2 sets the offset to 0, bit 4 sets the start to 0 and bit 8 sets the end to
     * source.length, so a mask of 14 copies all of source to the front of destination.
     */
    public static byte[] copyInto(final byte[] source, final byte[] destination, final int destinationOffset, final int startIndex, final int endIndex, final int defaultsMask, final Object unused) {
        return copyInto(source, destination, (defaultsMask & 2) != 0 ? 0 : destinationOffset, (defaultsMask & 4) != 0 ? 0 : startIndex, (defaultsMask & 8) != 0 ? source.length : endIndex);
    }
    
    public static float[] copyInto(final float[] source, final float[] destination, final int destinationOffset, final int startIndex, final int endIndex, final int defaultsMask, final Object unused) {
        return copyInto(source, destination, (defaultsMask & 2) != 0 ? 0 : destinationOffset, (defaultsMask & 4) != 0 ? 0 : startIndex, (defaultsMask & 8) != 0 ? source.length : endIndex);
    }
    
    public static int[] copyInto(final int[] source, final int[] destination, final int destinationOffset, final int startIndex, final int endIndex, final int defaultsMask, final Object unused) {
        return copyInto(source, destination, (defaultsMask & 2) != 0 ? 0 : destinationOffset, (defaultsMask & 4) != 0 ? 0 : startIndex, (defaultsMask & 8) != 0 ? source.length : endIndex);
    }
    
    public static long[] copyInto(final long[] source, final long[] destination, final int destinationOffset, final int startIndex, final int endIndex, final int defaultsMask, final Object unused) {
        return copyInto(source, destination, (defaultsMask & 2) != 0 ? 0 : destinationOffset, (defaultsMask & 4) != 0 ? 0 : startIndex, (defaultsMask & 8) != 0 ? source.length : endIndex);
    }
    
    public static Object[] copyInto(final Object[] source, final Object[] destination, final int destinationOffset, final int startIndex, final int endIndex, final int defaultsMask, final Object unused) {
        return copyInto(source, destination, (defaultsMask & 2) != 0 ? 0 : destinationOffset, (defaultsMask & 4) != 0 ? 0 : startIndex, (defaultsMask & 8) != 0 ? source.length : endIndex);
    }
    
    /**
     * toIndex is checked against array.length by ArrayRangeChecks.checkToIndex before copying. On
     * its own, Arrays.copyOfRange accepts a toIndex past the end and pads the result with zeros.
     */
    public static byte[] copyOfRange(final byte[] array, final int fromIndex, final int toIndex) {
        array.getClass();
        ArrayRangeChecks.checkToIndex(toIndex, array.length);
        final byte[] result = Arrays.copyOfRange(array, fromIndex, toIndex);
        result.getClass();
        return result;
    }
    
    public static Object[] copyOfRange(final Object[] array, final int fromIndex, final int toIndex) {
        array.getClass();
        ArrayRangeChecks.checkToIndex(toIndex, array.length);
        final Object[] result = Arrays.copyOfRange(array, fromIndex, toIndex);
        result.getClass();
        return result;
    }
    
    /**
     * Sets every slot in [fromIndex, toIndex) to element. fromIndex greater than toIndex throws
     * IllegalArgumentException, and indices outside the array throw
     * ArrayIndexOutOfBoundsException.
     */
    public static void fill(final byte[] array, final byte element, final int fromIndex, final int toIndex) {
        array.getClass();
        Arrays.fill(array, fromIndex, toIndex, element);
    }
    
    public static final void fill(final int[] array, final int element, final int fromIndex, final int toIndex) {
        array.getClass();
        Arrays.fill(array, fromIndex, toIndex, element);
    }
    
    public static final void fill(final long[] array, final long element, final int fromIndex, final int toIndex) {
        array.getClass();
        Arrays.fill(array, fromIndex, toIndex, element);
    }
    
    /**
     * Every slot in the range receives the same element reference; the element is not copied per
     * slot.
     */
    public static void fill(final Object[] array, final Object element, final int fromIndex, final int toIndex) {
        array.getClass();
        Arrays.fill(array, fromIndex, toIndex, element);
    }
    
    public static final void fill(final boolean[] array, final boolean element, final int fromIndex, final int toIndex) {
        array.getClass();
        Arrays.fill(array, fromIndex, toIndex, element);
    }
    
    /**
     * Bit 2 sets fromIndex to 0 and bit 4 sets toIndex to array.length; a mask of 6 fills the
     * whole array.
     */
    public static void fill(final int[] array, final int element, final int fromIndex, final int toIndex, final int defaultsMask, final Object unused) {
        fill(array, element, (defaultsMask & 2) != 0 ? 0 : fromIndex, (defaultsMask & 4) != 0 ? array.length : toIndex);
    }
    
    public static void fill(final long[] array, final long element, final int fromIndex, final int toIndex, final int defaultsMask, final Object unused) {
        fill(array, element, (defaultsMask & 2) != 0 ? 0 : fromIndex, (defaultsMask & 4) != 0 ? array.length : toIndex);
    }
    
    public static void fill(final Object[] array, final Object element, final int fromIndex, final int toIndex, final int defaultsMask, final Object unused) {
        fill(array, element, (defaultsMask & 2) != 0 ? 0 : fromIndex, (defaultsMask & 4) != 0 ? array.length : toIndex);
    }
    
    public static void fill(final boolean[] array, final boolean element, final int fromIndex, final int toIndex, final int defaultsMask, final Object unused) {
        fill(array, element, (defaultsMask & 2) != 0 ? 0 : fromIndex, (defaultsMask & 4) != 0 ? array.length : toIndex);
    }
}
