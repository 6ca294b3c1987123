/*
 * Binder interface for wrapped objects; its Stub side is implemented locally and
 * RemoteObjectWrapper is the proxy used when the binder lives elsewhere.
 */
package dynamic.wrapper;

import android.os.IBinder;
import android.os.IInterface;

import binder.BaseStub;

public interface IObjectWrapper extends IInterface {
    public static abstract class Stub extends BaseStub implements IObjectWrapper {
        /**
         * Null yields null; a binder that answers the descriptor with a local IObjectWrapper is
         * returned as is; any other binder gets a RemoteObjectWrapper proxy.
         */
        public static IObjectWrapper asInterface(IBinder iBinder) {
            IObjectWrapper result;
            if (iBinder == null) {
                result = null;
            } else {
                IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                if (iInterfaceQueryLocalInterface instanceof IObjectWrapper) {
                    return (IObjectWrapper) iInterfaceQueryLocalInterface;
                }
                result = new RemoteObjectWrapper(iBinder);
            }
            return result;
        }

        public Stub() {
            // This descriptor must match the one asInterface queries and the one
            // RemoteObjectWrapper sends, or local lookups fail.
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }
    }
}
