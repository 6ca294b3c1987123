package app.work

import app.work2.JobSpec

internal object SpecTypeLabelFunction : Function1<JobSpec, String> {
    /**
     * Any spec that is not periodic gets the "OneTime" label.
     */
    override fun invoke(spec: JobSpec): String = if (spec.isPeriodic) {
        "Periodic"
    } else {
        "OneTime"
    }
}
