/*
 * Client-side proxy for IObjectWrapper that sends calls through the given binder under the shared
 * IObjectWrapper descriptor.
 */
package dynamic.wrapper;

import android.os.IBinder;

import binder.BaseProxy;

public final class RemoteObjectWrapper extends BaseProxy implements IObjectWrapper {
    public RemoteObjectWrapper(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
