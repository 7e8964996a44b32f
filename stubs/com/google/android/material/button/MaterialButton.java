// Stand-in for Material's MaterialButton (com.google.android.material.button.MaterialButton).
package com.google.android.material.button;

import android.content.Context;
import android.widget.Button;

public class MaterialButton extends Button {
    public MaterialButton(Context context) {
        super(context);
    }

    // Refreshes the button: lays it out and draws it again.
    public static void refresh(MaterialButton button) {
        button.requestLayout();
        button.invalidate();
    }
}
