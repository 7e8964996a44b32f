// Stand-in for Play services' availability singleton (com.google.android.gms.common.GoogleApiAvailabilityLight).
package common;

public class DefaultOptions {
    public static final DefaultOptions DEFAULT = new DefaultOptions();
}
