// Stand-in for Play services' client builder of an API (com.google.android.gms.common.api.Api.AbstractClientBuilder).
package settings;

public abstract class Settings {
}
