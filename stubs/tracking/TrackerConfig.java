// Stand-in for a tracker's configuration (R8-merged ads tracking, library not identified).
package tracking;

public class TrackerConfig {
}
