// Stand-in for a Play-services background task that hands a value to its target (library not identified).
package background;

import android.content.Context;

import handling.Target;

public class BackgroundTask extends Thread {
    public final Target target;
    public final Context context;
    public final String value;

    public BackgroundTask(Target target, Context context, String value) {
        this.target = target;
        this.context = context;
        this.value = value;
    }

    @Override
    public void run() {
        target.handle(context, value);
    }
}
