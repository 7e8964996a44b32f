// Stand-in for the UMP SDK's form error (com.google.android.ump.FormError).
package privacy;

public class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
