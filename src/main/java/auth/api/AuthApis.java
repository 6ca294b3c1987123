/*
 * Registers two client APIs, credentials and sign-in, each pairing a display name with a client
 * builder and its own fresh client key. CredentialsOptions carries the options for the credentials
 * API, and its builder supplies field values when one is constructed.
 */
package auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import api.Api;

import common.Objects;

import java.util.Arrays;

public final class AuthApis {
    public static final Api<CredentialsOptions> CREDENTIALS_API;
    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API;

    @Deprecated
    public static class CredentialsOptions implements Api.ApiOptions {
        /**
         * Built in the static block from a fresh builder, so it holds saveEnabled false and a null
         * accountName.
         */
        public static final CredentialsOptions DEFAULT;
        public final boolean saveEnabled;
        public final String accountName;

        @Deprecated
        public static class CredentialsOptionsBuilder {
            public Boolean saveEnabled = Boolean.FALSE;
            public String accountName;
            /**
             * Copy constructor: takes both fields from existing options, so a caller can start
             * from them and change only what differs.
             */
            public CredentialsOptionsBuilder(CredentialsOptions options) {
                this.saveEnabled = options.saveEnabled;
                this.accountName = options.accountName;
            }

            public CredentialsOptionsBuilder() {}
        }

        public CredentialsOptions(CredentialsOptionsBuilder builder) {
            // Unboxes the builder's Boolean, so a builder whose saveEnabled was set to null throws
            // NullPointerException here.
            this.saveEnabled = builder.saveEnabled;
            this.accountName = builder.accountName;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof CredentialsOptions)) {
                return false;
            } else {
                CredentialsOptions options = (CredentialsOptions)obj;

                // The result starts from comparing two nulls, then is cleared when saveEnabled
                // differs or when Objects.equal reports the account names unequal.
                boolean mask1 = Objects.equal(null, null);
                if (this.saveEnabled != options.saveEnabled) {
                    mask1 = false;
                }

                if (!mask1 || !Objects.equal(this.accountName, options.accountName)) {
                    mask1 = false;
                }

                return mask1;
            }
        }

        @Override
        public final int hashCode() {
            // Hashes the same two fields that equals compares, behind a fixed null slot, so
            // options that compare equal produce the same hash.
            Object[] objs = new Object[]{null, this.saveEnabled, this.accountName};
            return Arrays.hashCode(objs);
        }

        static {
            CredentialsOptionsBuilder builder = new CredentialsOptionsBuilder();
            DEFAULT = new CredentialsOptions(builder);
        }
    }

    static {
        // Each API gets its own key instance, so the two registrations stay distinct.
        Api.ClientKey clientKey = new Api.ClientKey();
        Api.ClientKey signInClientKey = new Api.ClientKey();

        CredentialsClientBuilder credentialsBuilder = new CredentialsClientBuilder();
        GoogleSignInClientBuilder googleBuilder = new GoogleSignInClientBuilder();

        // Makes sure the proxy API is set up first.
        Api<NoOptions> proxyApi = ProxyApi.PROXY_API;

        CREDENTIALS_API = new Api<>("Auth.CREDENTIALS_API", credentialsBuilder, clientKey);
        GOOGLE_SIGN_IN_API = new Api<>("Auth.GOOGLE_SIGN_IN_API", googleBuilder, signInClientKey);
    }
}
