/*
 * Client side of a Binder interface. Each call packs the interface token and its arguments into a
 * pooled request Parcel and sends it through remote with a fixed transaction code and flags 0, so
 * the caller blocks until the reply arrives. It then rethrows any remote exception and reads an
 * int result. Both parcels are recycled in finally, even when transact or readException throws.
 * remote must be set before any call.
 */
package app.browser.service;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import customtabs.CustomTabsCallback;
import parcel.ParcelUtils;

public final class CustomTabsServiceProxy implements CustomTabsService
{
    /**
     * Binder of the remote service; every call sends through it, and asBinder hands it back.
     */
    public IBinder remote;

    public boolean relayWithUriAndBundle(CustomTabsCallback callback, Uri uri, Bundle bundle) throws RemoteException {
        Parcel p = Parcel.obtain(), q = Parcel.obtain();
        try
        {
            // The token is written first so the receiving side can check that the request targets
            // this interface.
            p.writeInterfaceToken(CustomTabsService.DESCRIPTOR);

            p.writeStrongInterface(callback);
            ParcelUtils.write(p, uri);
            ParcelUtils.write(p, bundle);

            remote.transact(11, p, q, 0);
            // Throws here if the reply carries an exception from the remote side, before any
            // result is read.
            q.readException();

            // A nonzero int in the reply means true.
            return q.readInt() != 0;
        }
        finally
        {
            q.recycle(); p.recycle();
        }
    }

    public boolean newSession(CustomTabsCallback callback) throws RemoteException {
        Parcel p = Parcel.obtain(), q = Parcel.obtain();

        try
        {
            p.writeInterfaceToken(CustomTabsService.DESCRIPTOR);

            p.writeStrongInterface(callback);

            remote.transact(3, p, q, 0);
            q.readException();

            return q.readInt() != 0;
        }
        finally
        {
            q.recycle(); p.recycle();
        }
    }

    public boolean warmup() throws RemoteException {
        Parcel p = Parcel.obtain(), q = Parcel.obtain();

        boolean x;

        try
        {
            p.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            // warmup sends a single zero long as its only argument.
            p.writeLong(0L);
            remote.transact(2, p, q, 0);
            q.readException();

            x = q.readInt() != 0;
        }
        finally
        {
            q.recycle();
            p.recycle();
        }

        return x;
    }

    public int extraCommand(CustomTabsCallback callback, String command, Bundle bundle) throws RemoteException {
        Parcel p = Parcel.obtain(), q = Parcel.obtain();

        int x;

        try
        {
            p.writeInterfaceToken(CustomTabsService.DESCRIPTOR);

            p.writeStrongInterface(callback);
            p.writeString(command);
            ParcelUtils.write(p, bundle);

            remote.transact(8, p, q, 0);
            q.readException();

            // The int from the reply is returned as is, unlike the boolean calls, which test it
            // against zero.
            x = q.readInt();
        }
        finally
        {
            q.recycle();
            p.recycle();
        }

        return x;
    }

    public boolean mayLaunchUrl(CustomTabsCallback callback, Uri uri) throws RemoteException
    {
        Parcel p = Parcel.obtain(), q = Parcel.obtain();

        boolean x;

        try
        {
            p.writeInterfaceToken(CustomTabsService.DESCRIPTOR);

            p.writeStrongInterface(callback);
            ParcelUtils.write(p, uri);

            remote.transact(7, p, q, 0);
            q.readException();

            x = q.readInt() != 0;
        }
        finally
        {
            q.recycle();
            p.recycle();
        }

        return x;
    }

    @Override
    public IBinder asBinder()
    {
        return this.remote;
    }
}
