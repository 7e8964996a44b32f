// Stand-in for androidx.dynamicanimation's SpringForce.
package springs;

import physics.MotionState;

public class SpringParams {
    /**
     * Unchecked here; SpringForce's setters reject stiffness at or below 0 and a negative damping
     * ratio.
     */
    public double stiffness = 1500.0;
    public double dampingRatio = 0.5;
    /**
     * 0 here; SpringForce starts it unset, at Double.MAX_VALUE.
     */
    public double finalPosition;
    // Settle thresholds for a value that changes visibly in steps of 1.
    public double valueThreshold = 0.75;
    public double velocityThreshold = 0.75 * 62.5;

    // Where a unit mass on this spring is deltaMs after being at value with velocity.
    public MotionState update(double value, double velocity, long deltaMs) {
        double t = deltaMs / 1000.0;
        double w = Math.sqrt(stiffness);
        double z = dampingRatio;
        double x0 = value - finalPosition;
        double x;
        double v;
        if (z > 1) {
            double s = w * Math.sqrt(z * z - 1);
            double r1 = -z * w + s;
            double r2 = -z * w - s;
            double a = (velocity - r2 * x0) / (r1 - r2);
            double b = x0 - a;
            x = a * Math.exp(r1 * t) + b * Math.exp(r2 * t);
            v = r1 * a * Math.exp(r1 * t) + r2 * b * Math.exp(r2 * t);
        } else if (z == 1) {
            double b = velocity + w * x0;
            double e = Math.exp(-w * t);
            x = (x0 + b * t) * e;
            v = (b - w * (x0 + b * t)) * e;
        } else {
            double wd = w * Math.sqrt(1 - z * z);
            double b = (velocity + z * w * x0) / wd;
            double e = Math.exp(-z * w * t);
            double cos = Math.cos(wd * t);
            double sin = Math.sin(wd * t);
            x = e * (x0 * cos + b * sin);
            v = e * ((-z * w * x0 + wd * b) * cos + (-z * w * b - wd * x0) * sin);
        }
        return new MotionState((float) (x + finalPosition), (float) v);
    }
}
