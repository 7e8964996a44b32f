// Stand-in for the ads SDK's full-screen overlay (com.google.android.gms.ads.internal.overlay.AdOverlay implementation).
package overlay;

import android.app.Activity;

public class OverlayController {
    public final Activity activity;
    // 2 once the user has closed the overlay.
    public int state;

    public OverlayController(Activity activity) {
        this.activity = activity;
    }
}
