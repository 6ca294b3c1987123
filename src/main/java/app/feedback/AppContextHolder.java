/*
 * Wraps an Android Context in a final field set once at construction.
 */
package app.feedback;

import android.content.Context;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
