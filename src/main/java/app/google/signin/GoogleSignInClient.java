/*
 * Sign-in API client built on GoogleApi with Auth.GOOGLE_SIGN_IN_API and settings carrying an
 * ApiExceptionMapper. Its availability check caches a code in a static field shared by all
 * instances, so once the code is no longer 1, later calls return it without querying again.
 */
package app.google.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.dynamite.DynamiteModule;

import api.GoogleApi;

import auth.Auth;

import errors.ApiExceptionMapper;

public final class GoogleSignInClient extends GoogleApi<GoogleSignInOptions> {

    // 1 = not yet checked; 2, 3 and 4 are the cached availability results
    public static int applyVariance = 1;

    public GoogleSignInClient(
        final Context context,
        final GoogleSignInOptions options
    ) {
        super(context, Auth.GOOGLE_SIGN_IN_API, options, createSettings());
    }

    private static GoogleApi.Settings createSettings() {
        GoogleApi.Settings.Builder builder = new GoogleApi.Settings.Builder();
        builder.a = new ApiExceptionMapper();
        return builder.a();
    }

    /**
     * Synchronized on this instance; the cached code is read first, and only a value of 1 triggers
     * the lookup.
     */
    public final synchronized int getPlayServicesAvailability() {
        int value = applyVariance;
        if (value == 1) {
            Context context = this.a;
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.d;
            int status = googleApiAvailability.c(context, 12451000);
            // Status 0 caches 4; any other status caches 2 when b returns a resolution intent or
            // DynamiteModule.a returns 0 for the fallback module name, otherwise 3.
            if (status == 0) {
                value = 4;
                applyVariance = 4;
            } else {
                Intent resolution = googleApiAvailability.b(context, status, null);
                if (resolution != null || DynamiteModule.a(context, "com.google.android.gms.auth.api.fallback") == 0) {
                    value = 2;
                    applyVariance = 2;
                } else {
                    value = 3;
                    applyVariance = 3;
                }
            }
        }
        return value;
    }

}
