// Stand-in for the UMP SDK's internal form loader.
package consent;

import android.os.Handler;

public class FormLoader {
    public final FormClient client;
    public final Handler handler;
    public final FormConfig config;

    public FormLoader(FormClient client, Handler handler, FormConfig config) {
        this.client = client;
        this.handler = handler;
        this.config = config;
    }
}
