// Stand-in for Play services' default availability instance (com.google.android.gms.common.GoogleApiAvailability).
package common;

public class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();
}
