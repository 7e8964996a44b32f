// Stand-in for appcompat's menu popup window (androidx.appcompat.widget.MenuPopupWindow).
package widgets;

import android.content.Context;
import android.widget.ListPopupWindow;

public class PopupListWindow extends ListPopupWindow {
    // Kept in step with setModal.
    public boolean modal;

    public PopupListWindow(Context context) {
        super(context);
    }

    @Override
    public void setModal(boolean modal) {
        super.setModal(modal);
        this.modal = modal;
    }
}
