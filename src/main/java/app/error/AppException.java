/*
 * Application exception extending mu0; the no-argument form passes two zeros to mu0, and the
 * others forward message and cause.
 */
package app.error;

import com.google.android.gms.internal.ads.mu0;

public class AppException extends mu0
{
    public AppException()
    {
        super(0, 0);
    }

    public AppException(String message)
    {
        super(message);
    }

    public AppException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
