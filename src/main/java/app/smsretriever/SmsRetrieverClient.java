/*
 * Serves as the base client for the SmsRetriever API. A static Api descriptor ties together the
 * API name, a client factory and a new client key, and each instance binds to it with no options
 * and default settings.
 */
package app.smsretriever;

import android.content.Context;

import ck.Api;
import ck.GoogleApi;

public abstract class SmsRetrieverClient extends GoogleApi<Api.ApiOptions.NoOptions> {
    public static final Api API;

    static{
        Api.ClientKey CLIENT_KEY = new Api.ClientKey<Object>();
        SmsRetrieverClientFactory FACTORY = new SmsRetrieverClientFactory();
        API = new Api<Api.ApiOptions.NoOptions>("SmsRetriever.API", FACTORY, CLIENT_KEY);
    }

    public SmsRetrieverClient(Context context) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
