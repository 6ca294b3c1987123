/*
 * Passes a network request to a job builder as the network the job requires.
 */
package jobinfo;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

public final class RequiredNetwork {

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }
}
