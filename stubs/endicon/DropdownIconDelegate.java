// Stand-in for Material's dropdown end icon delegate (com.google.android.material.textfield.DropdownMenuEndIconDelegate).
package endicon;

import android.widget.AutoCompleteTextView;
import android.widget.Checkable;

public class DropdownIconDelegate {
    public AutoCompleteTextView textView;
    public Checkable icon;
    public boolean popupShowing;

    public void setIconChecked(boolean checked) {
        icon.setChecked(checked);
    }
}
