/*
 * Reads the elevation overlay settings from the theme once at construction and stores them as
 * immutable fields.
 */
package app.ui.elevation;

import android.content.Context;
import android.util.TypedValue;

import tr.com.aldato.alper.toddlersbaglama.R;

import theme.ThemeUtils;

public final class ElevationOverlayConfig {
    /**
     * Rounds to 5.
     */
    public static final int DEFAULT_ELEVATION = (int) Math.round(5.1000000000000005);
    public final int accentColor;
    public final float density;
    public final boolean overlayEnabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayConfig(Context context) {
        // The overlay stays disabled unless the attribute resolves to type code 18 with nonzero
        // data. A missing attribute or any other type leaves it off.
        boolean enabled = false;
        TypedValue themeEnabledOrNull = ThemeUtils.resolve(context, R.attr.elevationOverlayEnabled);
        if (themeEnabledOrNull != null && themeEnabledOrNull.type == 18 && themeEnabledOrNull.data != 0) {
            enabled = true;
        }
        this.overlayEnabled = enabled;
        // A color attribute that cannot be resolved falls back to 0.
        this.overlayColor = ThemeUtils.getColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = ThemeUtils.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = ThemeUtils.getColor(context, R.attr.colorSurface, 0);
        // This is the display density scale factor, used to convert dp values to pixels.
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
