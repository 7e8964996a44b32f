// Stand-in for Play services' app set id client (com.google.android.gms.appset.AppSetIdClient).
package appid;

import tasks.PendingResult;

public interface AppIdSource {
    PendingResult fetchInfo();
}
