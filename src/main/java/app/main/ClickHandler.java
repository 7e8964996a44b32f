/*
 * One click listener shared by several views, with kind choosing the action. Kind 0 skips the
 * consent screen and starts the main activity, kind 1 collapses a toolbar's expanded action item,
 * kind 2 serves a toolbar wrapper, and any other kind sets an overlay's state to 2 and finishes
 * its activity. target is cast to the type its kind expects, so the two must match.
 */
package app.main;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import menus.MenuEntry;
import overlay.OverlayController;
import widgets.ExpandedItemPresenter;
import widgets.ToolbarWrapper;

import tr.com.aldato.alper.toddlersbaglama.ConsentActivity;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object object) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                ConsentActivity consentActivity = (ConsentActivity) this.target;
                Log.d("ConsentActivity", "User clicked skip - starting main activity without consent");
                consentActivity.statusText.setText("Starting without privacy settings...");
                // View.GONE hides skip so it cannot be tapped twice.
                consentActivity.skipButton.setVisibility(View.GONE);
                Log.d("ConsentActivity", "Skipping consent for this session only - will ask again next time");
                consentActivity.startMainActivity();
                return;
            // Does nothing when the toolbar has no expanded presenter or the presenter has no
            // current item.
            case 1:
                ExpandedItemPresenter presenter = ((Toolbar) this.target).expandedMenuPresenter;
                MenuEntry item = presenter == null ? null : presenter.currentItem;
                if (item != null) {
                    item.collapseActionView();
                    return;
                }
                return;
            case 2:
                ToolbarWrapper wrapper = (ToolbarWrapper) this.target;
                if (wrapper.windowCallback != null) {
                    wrapper.getClass();
                    return;
                }
                return;
            default:
                OverlayController controller = (OverlayController) this.target;
                controller.state = 2;
                controller.activity.finish();
                return;
        }
    }

    /**
     * Builds a kind-2 handler for the wrapper; the other constructor serves the remaining kinds.
     */
    public ClickHandler(ToolbarWrapper wrapper) {
        this.kind = 2;
        this.target = wrapper;
        wrapper.toolbar.getContext();
    }
}
