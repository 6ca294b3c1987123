/*
 * Forwards the caller's flag unchanged to a job builder's storage-not-low requirement.
 */
package jobinfo;

import android.app.job.JobInfo;

public final class RequiresStorageNotLow {

    public static void setRequiresStorageNotLow(JobInfo.Builder builder, boolean requiresStorageNotLow) {
        builder.setRequiresStorageNotLow(requiresStorageNotLow);
    }
}
