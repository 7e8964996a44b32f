// Stand-in for Play services' client key of an API (com.google.android.gms.common.api.Api.ClientKey).
package options;

public class Options {
}
