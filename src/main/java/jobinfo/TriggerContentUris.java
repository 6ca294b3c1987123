/*
 * Builds a job content trigger from a URI, passing the flags through unchanged.
 */
package jobinfo;

import android.app.job.JobInfo;
import android.net.Uri;

public final class TriggerContentUris {

    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }
}
