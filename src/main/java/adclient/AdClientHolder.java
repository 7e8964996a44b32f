package adclient;

import adutil.AdUtilities;

/**
 * Holds the ad client's utilities.
 */
public final class AdClientHolder {
    public static AdUtilities utilities;
}
