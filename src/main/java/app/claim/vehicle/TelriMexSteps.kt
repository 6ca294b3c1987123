package app.claim.vehicle

data class TelriMexSteps(
    val stepsList: List<TelriMexStep>,
    val currentStepIndex: Int
) {
    /**
     * Evaluated at construction, so an index outside 0 until size throws, even for an empty list.
     */
    val currentStep: TelriMexStep = stepsList[currentStepIndex]
    val currentStepId: Int = stepsList[currentStepIndex].skipStepsOnSuccess

    /** The hand-over view model and its helpers give the index first. */
    constructor(currentStepIndex: Int, stepsList: List<TelriMexStep>) : this(stepsList, currentStepIndex)

    val steps: List<TelriMexStep> get() = stepsList

    /** How many steps the current step's branch holds (skipped when its code matches). */
    val branchStepCount: Int get() = currentStepId
}
