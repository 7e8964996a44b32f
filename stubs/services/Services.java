// Stand-in for the ads SDK's service registry (R8-merged, library not identified).
package services;

import tracking.Tracker;

public class Services {
    public static final Services INSTANCE = new Services();

    public final Tracker tracker = new Tracker();
}
