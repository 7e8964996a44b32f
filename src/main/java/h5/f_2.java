/*
 * Provides static array-copy helpers. Each helper passes both arrays to r5.g_2.e and then copies a
 * range with System.arraycopy, where the count is endIndex minus startIndex.
 */
package h5;

public abstract class f_2 extends d8.b_2 {
    public static void m0(int startIndex, int endIndex, int mask, Object[] source, Object[] destination) {
        // When bit 4 of mask is set, copying starts at index 0 instead of startIndex; the
        // destination offset is always 0 here.
        l0(0, (mask & 4) != 0 ? 0 : startIndex, endIndex, source, destination);
    }

    public static void k0(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        r5.g_2.e(source, "<this>");
        r5.g_2.e(destination, "destination");
        // Copies endIndex - startIndex elements, so start 2 and end 5 copy three ints into
        // destination[offset] through destination[offset + 2].
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void l0(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        r5.g_2.e(source, "<this>");
        r5.g_2.e(destination, "destination");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
