/*
 * No-argument callback that holds a ServiceViewModel and a Context. Each invocation builds a new
 * LoadServicesTask from them, so nothing is reused between calls and the context lives as long as
 * this object.
 */
package hb

import android.content.Context
import co.velratix.rider.concierge.ServiceViewModel
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n6_2
import tasks.LoadServicesTask

class LoadServicesAction(private val viewModel: ServiceViewModel, private val context: Context) : () -> Unit {
    override fun invoke() {
        // Starts LoadServicesTask in the view model's coroutine scope.
        com.google.android.material.internal.a_2.T(n6_2.f(viewModel), null, null, LoadServicesTask(viewModel, context, null), 3)
    }
}
