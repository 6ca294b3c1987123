package binder;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

/**
 * The proxy base that dynamic.wrapper.RemoteObjectWrapper extends: Play services' own proxy base,
 * which holds the remote binder and the interface descriptor.
 */
public class BaseProxy extends zza {
    protected BaseProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
