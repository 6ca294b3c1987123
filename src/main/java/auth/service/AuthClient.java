/*
 * Configures a service client for the auth service. The base class receives the context, looper,
 * settings, callbacks and a fixed int. The overrides supply the bind action, the remote interface
 * descriptor, a minimum version, an extras bundle and the sign-in policy. asInterface turns the
 * bound IBinder into an AuthServiceProxy, and hasValidAccount checks the client settings for an
 * account and scopes.
 */
package auth.service;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

import auth.api.NoOptions;
import auth.api.ProxyApi;

import com.google.android.gms.common.internal.ClientSettings;
import client.ServiceClient;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

public final class AuthClient extends ServiceClient {
    
    /**
     * Created once in the constructor; getExtras returns this same instance on every call.
     */
    public final Bundle extra;
    
    public AuthClient(final Context context, final Looper looper, final ClientSettings settings, final NoOptions options, final ConnectionCallbacks connectionCallbacks, final OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 16, settings, connectionCallbacks, connectionFailedListener);
        extra = (options == null) ? new Bundle() : new Bundle((Bundle) null);
    }
  
    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.service.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.internal.IAuthService";
    }
  
    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final Bundle getExtras() {
        return extra;
    }

    @Override
    public final IInterface asInterface(final IBinder binder) {
        IInterface localInterface = null;
        AuthServiceProxy service;
        // A null binder yields null. Otherwise, if the local interface lookup returns an object
        // that is already an AuthServiceProxy, that object is reused. Any other result, including
        // null, gets a fresh proxy wrapping the binder.
        if (binder == null) {
            service = null;
        }
        else {
            localInterface = binder.queryLocalInterface("com.google.android.gms.auth.api.internal.IAuthService");
            if ((localInterface instanceof AuthServiceProxy))
                service = (AuthServiceProxy) localInterface; 
            else
                service = new AuthServiceProxy(binder);
        }
        return service;
    }

    @Override
    public final boolean requiresSignIn() {
        return true;
    }
    
    @Override
    public final boolean hasValidAccount() {
        Account account = clientSettings.account;
        
        // A null account becomes a null name, which TextUtils.isEmpty counts as empty, so the
        // method returns false.
        String account_name = account != null ? account.name : null;

        if (!TextUtils.isEmpty(account_name)) {
            if (clientSettings.optionsMap.get(ProxyApi.PROXY_API) != null) {
                throw null;
            }
            if (!clientSettings.scopes.isEmpty()) {
                return true;
            }
        }
        
        return false;
    }

}
