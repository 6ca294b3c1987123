package co.velratix.rider.dropoff

class DropOffTrigger2(
    val viewModel: DropOffViewModel
) : () -> Unit {
    /**
     * Calls refresh on every invocation; repeated taps mean repeated refresh calls.
     */
    override fun invoke() {
        viewModel.refresh()
    }
}
