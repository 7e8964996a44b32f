/*
 * Binder interface that exposes two read-only strings, an identifier and a description.
 */
package app.ads.client;

import android.os.IInterface;

public interface AdStringsInterface extends IInterface {
    String getIdentifier();

    String getDescription();
}
