/*
 * Models a task's display state in one of three forms: a delay or a failure message with a single
 * label, or a progress list of stages. Each stage carries a label and is marked done, in progress
 * or inactive.
 */
package app.repair2

sealed interface TaskState {

    data class Delay(
        val label: String,
    ) : TaskState

    data class Progress(
        val labels: kotlinx.collections.immutable.ImmutableList<Stage>,
    ) : TaskState

    data class Failure(
        val label: String,
    ) : TaskState

    sealed interface Stage {
        val label: String

        data class Done(
            override val label: String,
        ) : Stage

        data class InProgress(
            override val label: String,
        ) : Stage

        data class Inactive(
            override val label: String,
        ) : Stage
    }
}
