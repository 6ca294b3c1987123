/*
 * Builds the client for the sign-in API by casting the generic options to GoogleSignInOptions and
 * handing all arguments to a new GoogleSignInApiClient.
 */
package auth.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import api.Api;
import api.GoogleApiClient;

import common.ClientSettings;

import signin.GoogleSignInApiClient;

public final class GoogleSignInClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context c, Looper l, ClientSettings b, Api.ApiOptions o, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        // Options of another type fail here with ClassCastException; null is passed along uncast.
        GoogleSignInOptions z = (GoogleSignInOptions) o;
        return new GoogleSignInApiClient(c, l, b, z, callbacks, listener);
    }
}
