package binder;

import com.google.android.gms.internal.common.zzb;

/**
 * The binder stub base that dynamic.wrapper.IObjectWrapper.Stub extends: Play services' own
 * stub base (Binder + IInterface), constructed with the interface descriptor.
 */
public class BaseStub extends zzb {
    protected BaseStub(String descriptor) {
        super(descriptor);
    }
}
