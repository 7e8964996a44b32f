// Stand-in for Material's clear-text end icon delegate (com.google.android.material.textfield.ClearTextEndIconDelegate).
package endicon;

import android.view.View;

public class IconDelegate {
    public View icon;

    // Shows or hides the end icon.
    public void setIconActive(boolean active) {
        icon.setVisibility(active ? View.VISIBLE : View.INVISIBLE);
    }
}
