package analytics

import app.analytics3.AnalyticsEvent

/** A screen of the app, by the name analytics reports it under. */
sealed class Screen(val name: String) {
    /** One step of the TelriMex hand-over, named by the step's analytics subscreen. */
    class HandoverStep(step: String) : Screen("Handover $step")
}

/** A screen was shown. */
class ScreenViewEvent(screen: Screen) : AnalyticsEvent {
    override val name: String = "Screen Viewed"
    override val properties: Map<String, Any?> = mapOf("screen" to screen.name)
}

/** How the rider gave a vehicle or battery code. */
enum class CodeInputMethod { Camera, Manual, Unknown }

/** The rider gave a code during the hand-over. */
class CodeEnteredEvent(method: CodeInputMethod) : AnalyticsEvent {
    override val name: String = "Handover Code Entered"
    override val properties: Map<String, Any?> = mapOf("input_method" to method.name)
}
