/*
 * Sets the maximum delay, in milliseconds, allowed for a job's content-change triggers.
 */
package jobinfo;

import android.app.job.JobInfo;

public final class TriggerContentMaxDelay {

    public static void setTriggerContentMaxDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentMaxDelay(delay);
    }
}
