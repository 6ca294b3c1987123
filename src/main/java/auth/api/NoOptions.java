/*
 * Options type for the proxy API that carries no data, so every instance compares equal to every
 * other and all share one hash.
 */
package auth.api;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;

import java.util.Arrays;

public final class NoOptions implements Api.ApiOptions {
    static {
        // The Bundle is created and discarded when the class loads; nothing keeps a reference to
        // it.
        new Bundle();
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and every other type fail instanceof, so only NoOptions instances are equal.
        if (obj instanceof NoOptions) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A one-element array holding null always hashes to the same value, matching equals
        // treating all instances alike.
        Object[] list = new Object[1];
        list[0] = null;
        return Arrays.hashCode(list);
    }

    // Always throws; this class is not meant to be instantiated.
    public NoOptions() {
        throw null;
    }
}
