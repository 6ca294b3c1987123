/*
 * The states the ID verification view model can hold. Error, Requested, Processing and Failed
 * carry a canSkip flag, and Requested also carries the URL to open.
 */
package co.velratix.rider.home.idverification

sealed class ComposeConstants {
    object Initial : ComposeConstants()
    object IdleState : ComposeConstants()
    object UnavailableState : ComposeConstants()
    data class Error(val canSkip: Boolean) : ComposeConstants()
    data class Requested(val idVerificationUrl: String, val canSkip: Boolean) : ComposeConstants()
    data class Processing(val canSkip: Boolean) : ComposeConstants()
    data class Failed(val canSkip: Boolean) : ComposeConstants()
    object CompletedState : ComposeConstants()
    object NotRequiredState : ComposeConstants()
}
