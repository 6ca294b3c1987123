/*
 * Holds a shared logging tag and, per instance, a component name that points at SystemJobService
 * under the application context's package.
 */
package jobinfo;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import androidx.work.Logger;

@SuppressLint("ClassVerificationFailure")
public final class SystemJobInfoConverter {

    /**
     * The tag is computed once, when the class loads, with Logger's prefix.
     */
    public static final String tag = Logger.tagWithPrefix("SystemJobInfoConverter");

    public final ComponentName componentName;

    /**
     * @param context A {@link Context}.
     */
    public SystemJobInfoConverter(Context context) {
        context = context.getApplicationContext();
        componentName = new ComponentName(context, SystemJobService.class);
    }
}
