/*
 * Minimal IInterface that holds the bound IBinder and returns it from asBinder.
 */
package auth.service;

import android.os.IBinder;
import android.os.IInterface;

public final class AuthServiceProxy implements IInterface {

    public final IBinder binder;

    public AuthServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

}
