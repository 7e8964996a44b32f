/*
 * Binder base for the service side of the same interface; FIRST_TRANSACTION is zero.
 */
package app.browser.service;

import android.os.Binder;

public abstract class CustomTabsServiceStub extends Binder  implements CustomTabsService
{
    public static final int FIRST_TRANSACTION;

    static
    {
        FIRST_TRANSACTION = 0;
    }
}
