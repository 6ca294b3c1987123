/*
 * Builds the proxy API's client: the options are cast to NoOptions and every argument is passed on
 * to a new AuthClient.
 */
package auth.api;

import android.content.Context;
import android.os.Looper;

import api.Api;

import auth.service.AuthClient;

import com.google.android.gms.common.internal.ClientSettings;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

public final class ProxyClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context c, Looper l, ClientSettings b, Api.ApiOptions o, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        // Options of another type throw ClassCastException at the cast; null reaches AuthClient
        // unchanged.
        return new AuthClient(c, l, b, (NoOptions) o, callbacks, listener);
    }
}
