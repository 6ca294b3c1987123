package app.claim.vehicle

/** The mapper names a step's branch length `position`; the step list reads it under this name. */
val TelriMexStep.skipStepsOnSuccess: Int get() = position
