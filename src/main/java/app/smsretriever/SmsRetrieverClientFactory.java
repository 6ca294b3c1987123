/*
 * Supplies the client-building step for the SmsRetriever API descriptor. buildClient passes the
 * context, looper, client settings and both connection callbacks to a new h_2 instance, and it
 * ignores the apiOptions argument.
 */
package app.smsretriever;

import android.content.Context;
import android.os.Looper;

import ck.Api;
import dk.ConnectionCallbacks;
import dk.OnConnectionFailedListener;
import fk.ClientSettings;
import yk.h_2;

public final class SmsRetrieverClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Api.ApiOptions apiOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        return new h_2(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
