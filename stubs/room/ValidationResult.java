// Stand-in for Room's schema check result (androidx.room.RoomOpenHelper.ValidationResult).
package room;

public class ValidationResult {
    public final boolean isValid;
    public final String message;

    public ValidationResult(boolean isValid, String message) {
        this.isValid = isValid;
        this.message = message;
    }
}
