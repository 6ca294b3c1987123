/*
 * Adapts viewModel.selectKey into a String callback; the key is handed over as received.
 */
package co.velratix.rider.dropoff

class KeySelectHandler3(
    val viewModel: DropOffViewModel
) : (String) -> Unit {
    override fun invoke(key: String) {
        viewModel.selectKey(key)
    }
}
