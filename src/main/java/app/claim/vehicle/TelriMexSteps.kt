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
}
