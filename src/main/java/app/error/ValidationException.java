/*
 * Final AppException subtype that forwards its message and optional cause unchanged.
 */
package app.error;

public final class ValidationException extends AppException
{
    public ValidationException(String message)
    {
        super(message);
    }

    public ValidationException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
