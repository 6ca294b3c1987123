/*
 * Builds the client for the credentials API by casting the generic options and passing them, with
 * every other argument unchanged, to a new CredentialsApiClient.
 */
package auth.api;

import android.content.Context;
import android.os.Looper;

import api.Api;
import api.GoogleApiClient;

import common.ClientSettings;

import credentials.CredentialsApiClient;

public final class CredentialsClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context c, Looper l, ClientSettings b, Api.ApiOptions o, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        // The cast throws ClassCastException for any other options type, while null passes through
        // to the client.
        AuthApis.CredentialsOptions z = (AuthApis.CredentialsOptions) o;
        return new CredentialsApiClient(c, l, b, z, callbacks, listener);
    }
}
