/*
 * Marks a job builder as important while the app is in the foreground.
 */
package jobinfo;

import android.app.job.JobInfo;

public final class ImportantWhileForeground {

    public static void setImportantWhileForeground(JobInfo.Builder b) {
        b.setImportantWhileForeground(true);
    }
}
