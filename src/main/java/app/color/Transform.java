/*
 * Holds six floats that serve two roles. Built with no arguments, they form a 2x3 affine matrix
 * with rows [mm00 mm01 mm02] and [mm10 mm11 mm12]; rotate, scale and translate compose onto it,
 * and mapPoints applies it to coordinate pairs. Built by fromColor or fromJch, the same fields
 * hold hue in degrees, chroma, J, J*, a* and b*, in that order, and toColor turns such an instance
 * back into an ARGB int.
 */
package app.color;

import android.graphics.Color;

import colorutils.ColorXyz;

/**
 * A 2D affine transform. Instances built by {@link #fromColor(int)} and {@link #fromJch(float, float, float)} instead
 * hold color-appearance values (hue, chroma, J, J*, a*, b*) in the same fields.
 */
public final class Transform
{
    /**
     * 0 for the six-value constructor and 1 for the identity constructor; only toString reads it.
     */
    public final int type;
    public float mm00;
    public float mm10;
    public float mm01;
    public float mm11;
    public float mm02;
    public float mm12;

    /**
     * Converts an ARGB int under the default viewing conditions, ignoring alpha. Linearized
     * channels go to XYZ and then to cone responses, which are adapted and compressed before hue,
     * chroma and lightness are derived.
     */
    public static Transform fromColor(int c) {
        ViewingConditions vc = ViewingConditions.DEFAULT;

        int r = Color.red(c),   g = Color.green(c), b = Color.blue(c);

        final float l  = ColorMatrices.linearize(r);
        final float l2 = ColorMatrices.linearize(g);
        final float l3 = ColorMatrices.linearize(b);

        // linear RGB to XYZ
        float[][] rgbToXyz = ColorMatrices.RGB_TO_XYZ;
        float[] row = rgbToXyz[0];
        float X = row[0] * l + row[1] * l2 + row[2] * l3;
        row = rgbToXyz[1];
        float Y = row[0] * l + row[1] * l2 + row[2] * l3;
        row = rgbToXyz[2];
        float Z = l * row[0] + l2 * row[1] + l3 * row[2];

        // XYZ to cone responses
        float[][] xyzToCone = ColorMatrices.XYZ_TO_CONE;
        row = xyzToCone[0];
        float rC = row[0] * X + row[1] * Y + row[2] * Z;
        row = xyzToCone[1];
        float gC = row[0] * X + row[1] * Y + row[2] * Z;
        row = xyzToCone[2];
        float bC = X * row[0] + Y * row[1] + Z * row[2];

        float[] whitePoint = vc.whitePoint;
        float flRoot = vc.flRoot;
        float z = vc.z;
        float aw = vc.achromaticResponse;
        // Scales each cone response by the white-point factor from the viewing conditions; toColor
        // divides by the same factors.
        float rD = whitePoint[0] * rC;
        float gD = whitePoint[1] * gC;
        float bD = whitePoint[2] * bC;
        float fl = vc.fl;
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        // Compresses each adapted response to a signed value below 400 in magnitude: a power term
        // equal to 27.13 maps to 200.
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);

        float ac = (float) (gA * -12.0 + rA * 11.0 + bA) / 11.0F;
        float bc = (float) (rA + gA - bA * 2.0) / 9.0F;
        float h3 = gA * 20.0F;
        float h4 = (21.0F * bA + (rA * 20.0F + h3)) / 20.0F;
        float p2 = (rA * 40.0F + h3 + bA) / 20.0F;
        float atan2 = (float) Math.atan2(bc, ac) * 180.0F / 3.1415927F;
        // atan2 yields degrees in (-180, 180]; negative values are wrapped, so -90 becomes 270.
        if (atan2 < 0.0F) {
            atan2 += 360.0F;
        } else if (atan2 >= 360.0F) {
            atan2 -= 360.0F;
        }
        float hueRadians = 3.1415927F * atan2 / 180.0F;
        float j = (float) Math.pow(p2 * vc.backgroundInduction / aw, vc.exponent * z) * 100.0F;
        Math.sqrt(j / 100.0F);
        float aw4 = aw + 4.0F;
        // Hues below 20.14 degrees get 360 added before the cosine, so a hue of 10 is evaluated at
        // 370.
        float t = (float) (Math.cos((atan2 < 20.14 ? 360.0F + atan2 : atan2) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * vc.chromaticInduction * vc.impact * (float) Math.sqrt(bc * bc + ac * ac) / (h4 + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, vc.surroundFactor), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        Math.sqrt(alpha * z / aw4);
        // M* = 43.85965 * ln(1 + 0.0228 * flRoot * chroma); a* and b* then spread M* along the hue
        // angle.
        float mstar = (float) Math.log(flRoot * chroma * 0.0228F + 1.0F) * 43.85965F;
        double hr = hueRadians;
        float astar = mstar * (float) Math.cos(hr);
        float bstar = mstar * (float) Math.sin(hr);

        // J* = 1.7J / (1 + 0.007J): for J = 50 that is 85 / 1.35, about 62.96.
        return new Transform(atan2, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    /**
     * Builds the same six values from J, chroma and hue in degrees, with no RGB step. The hue is
     * stored as given, without wrapping into 0..360.
     */
    public static Transform fromJch(float l, float c, float h) {
        ViewingConditions vc = ViewingConditions.DEFAULT;
        double a3 = l / 100.0;
        Math.sqrt(a3);
        float a5 = vc.achromaticResponse + 4.0f;
        float m = vc.flRoot * c;
        Math.sqrt(c / (float) Math.sqrt(a3) * vc.z / a5);
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965f;
        double rad = 3.1415927f * h / 180.0f;
        float astar = mstar * (float) Math.cos(rad);
        float bstar = mstar * (float) Math.sin(rad);
        return new Transform(h, c, l, 1.7f * l / (0.007f * l + 1.0f), astar, bstar);
    }

    public Transform(float mm00, float mm10, float mm01, float mm11, float mm02, float mm12) {
        this.type = 0;
        this.mm00 = mm00;
        this.mm10 = mm10;
        this.mm01 = mm01;
        this.mm11 = mm11;
        this.mm02 = mm02;
        this.mm12 = mm12;
    }

    /**
     * Identity matrix: mapPoints leaves points unchanged until rotate, scale or translate is
     * called.
     */
    public Transform() {
        this.type = 1;
        this.mm00 = 1.0f;
        this.mm10 = 0.0f;
        this.mm01 = 0.0f;
        this.mm11 = 1.0f;
        this.mm02 = 0.0f;
        this.mm12 = 0.0f;
    }

    /**
     * Rotates by theta degrees after the current mapping, mixing both rows including the
     * translation column. Identity, then translate(5, 0), then rotate(90) moves (0, 0) to about
     * (0, 5).
     */
    public void rotate(float theta) {
        double rad = theta * 0.017453292f;
        float s = (float) Math.sin(rad);
        float c = (float) Math.cos(rad);
        float m00 = this.mm00;
        float m10 = this.mm10;
        float m01 = this.mm01;
        float m11 = this.mm11;
        float m02 = this.mm02;
        float m12 = this.mm12;
        this.mm00 = (m00 * c) - (m10 * s);
        this.mm10 = (m00 * s) + (m10 * c);
        this.mm01 = (m01 * c) - (m11 * s);
        this.mm11 = (m01 * s) + (m11 * c);
        this.mm02 = (m02 * c) - (m12 * s);
        this.mm12 = (m02 * s) + (m12 * c);
    }

    /**
     * Scales after the current mapping, row 0 by x and row 1 by y, translation included.
     */
    public void scale(float x, float y) {
        this.mm00 *= x;
        this.mm10 *= y;
        this.mm01 *= x;
        this.mm11 *= y;
        this.mm02 *= x;
        this.mm12 *= y;
    }

    /**
     * Shifts after the current mapping by adding to the translation column only.
     */
    public void translate(float x, float y) {
        this.mm02 += x;
        this.mm12 += y;
    }

    /**
     * Maps coordinate pairs in place; both coordinates of a pair are read before either is
     * written, and an odd trailing element is left untouched. After translate(2, 3) on identity,
     * {1, 1} becomes {3, 4}.
     */
    public void mapPoints(float[] dst) {
        int len = dst.length >> 1;
        int j = 0;
        int i = 0;
        while (--len >= 0) {
            float x = dst[i];
            float y = dst[i + 1];
            i += 2;
            dst[j] = (this.mm00 * x) + (this.mm01 * y) + this.mm02;
            dst[j + 1] = (this.mm10 * x) + (this.mm11 * y) + this.mm12;
            j += 2;
        }
    }

    /**
     * Rebuilds a color from the hue in mm00, chroma in mm10 and J in mm01. fromColor always uses
     * ViewingConditions.DEFAULT, so pass that to invert it.
     */
    public int toColor(ViewingConditions viewingConditions) {
        float j = this.mm01;
        float chroma = this.mm10;
        float alpha;
        // Zero chroma or zero J gives alpha 0, which avoids dividing by sqrt(0).
        if (chroma != 0.0 && j != 0.0) {
            alpha = chroma / (float) Math.sqrt(j / 100.0);
        } else {
            alpha = 0.0f;
        }
        float fl = viewingConditions.fl;
        float t = (float) Math.pow(alpha / Math.pow(1.64d - Math.pow(0.29d, viewingConditions.surroundFactor), 0.73d), 1.1111111111111112d);
        double rad = this.mm00 * 3.1415927f / 180.0f;
        float f3 = (float) (Math.cos(2.0 + rad) + 3.8) * 0.25f;
        float a = viewingConditions.achromaticResponse * (float) Math.pow(j / 100.0, 1.0 / viewingConditions.z / viewingConditions.exponent);
        float p1 = f3 * 3846.1538f * viewingConditions.chromaticInduction * viewingConditions.impact;
        float p2 = a / viewingConditions.backgroundInduction;
        float f4 = (float) Math.sin(rad);
        float f5 = (float) Math.cos(rad);
        float gamma = (0.305f + p2) * 23.0f * t / (t * 108.0f * f4 + (11.0f * t * f5 + p1 * 23.0f));
        float a2 = f5 * gamma;
        float b = gamma * f4;
        float p2x460 = p2 * 460.0f;
        float rA = (288.0f * b + (451.0f * a2 + p2x460)) / 1403.0f;
        float gA = (p2x460 - 891.0f * a2 - 261.0f * b) / 1403.0f;
        float bA = (p2x460 - a2 * 220.0f - b * 6300.0f) / 1403.0f;
        // Undoes the compression: 27.13|x| / (400 - |x|), raised to 1/0.42, times 100 / fl, with
        // the sign restored. The max with 0 clamps a negative base to 0.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float percentScale = 100.0f / fl;
        float rCScaled = Math.signum(rA) * percentScale * (float) Math.pow(rCBase, 2.380952380952381d);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gCScaled = Math.signum(gA) * percentScale * (float) Math.pow(gCBase, 2.380952380952381d);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bCScaled = Math.signum(bA) * percentScale * (float) Math.pow(bCBase, 2.380952380952381d);
        float[] whitePoint = viewingConditions.whitePoint;
        float rFactor = rCScaled / whitePoint[0];
        float gFactor = gCScaled / whitePoint[1];
        float bFactor = bCScaled / whitePoint[2];
        float[][] coneToXyz = ColorMatrices.CONE_TO_XYZ;
        float[] row = coneToXyz[0];
        float x = row[0] * rFactor + row[1] * gFactor + row[2] * bFactor;
        row = coneToXyz[1];
        float y = row[0] * rFactor + row[1] * gFactor + row[2] * bFactor;
        row = coneToXyz[2];
        float z = rFactor * row[0] + gFactor * row[1] + bFactor * row[2];
        return ColorXyz.toArgb(x, y, z);
    }

    @Override
    public String toString() {
        // Only identity-built instances print their matrix rows, with the implied [0, 0, 1] row;
        // others fall back to Object.toString.
        switch (this.type)
        {
            case 1:
                return "Transformation{[" + mm00 + ", " + mm01 + ", " + mm02 + "][" + mm10 + ", " + mm11 + ", " + mm12 + "][0.0, 0.0, 1.0]}";
            default:
                return super.toString();
        }
    }
}
