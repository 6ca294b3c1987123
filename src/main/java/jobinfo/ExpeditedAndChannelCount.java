/*
 * Two static pass-throughs: one marks a job builder as expedited, the other sets a channel count
 * on a track-change event builder.
 */
package jobinfo;

import android.app.job.JobInfo;
import android.media.metrics.TrackChangeEvent;

public final class ExpeditedAndChannelCount {

    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void setChannelCount(TrackChangeEvent.Builder builder, int count) {
        builder.setChannelCount(count);
    }
}
