/*
 * Registers the proxy API once, when the class first loads, under its name with a
 * ProxyClientBuilder and its own client key.
 */
package auth.api;

import api.Api;

public final class ProxyApi {
    public static final Api<NoOptions> PROXY_API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        ProxyClientBuilder proxyClientBuilder = new ProxyClientBuilder();
        PROXY_API = new Api<>(
                "Auth.PROXY_API",
                proxyClientBuilder,
                clientKey
        );
    }
}
