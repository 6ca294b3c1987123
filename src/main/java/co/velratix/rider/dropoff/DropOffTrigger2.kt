package co.velratix.rider.dropoff

class DropOffTrigger2(
    val viewModel: DropOffViewModel
) : () -> Unit {
    /**
     * Calls toggleLocked on every invocation; repeated taps mean repeated toggles.
     */
    override fun invoke() {
        viewModel.toggleLocked()
    }
}
