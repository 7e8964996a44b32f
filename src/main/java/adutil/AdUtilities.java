package adutil;

/**
 * The ad client's utilities; MainActivity only reads the holder's slot.
 */
public class AdUtilities {
}
