// Stand-in for an ads tracker (R8-merged ads tracking, library not identified).
package tracking;

public class Tracker {
    public static final TrackerConfig DEFAULT = new TrackerConfig();
}
