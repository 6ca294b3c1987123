/*
 * Labels a WorkManager job spec "Periodic" or "OneTime" by its isPeriodic flag.
 */
package app.work

import androidx.work.impl.model.WorkSpec as JobSpec

internal object SpecTypeLabelFunction : Function1<JobSpec, String> {
    override fun invoke(spec: JobSpec): String = if (spec.isPeriodic) {
        "Periodic"
    } else {
        "OneTime"
    }
}
