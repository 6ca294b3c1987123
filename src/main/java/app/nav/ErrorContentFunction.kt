package app.nav

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.ea_2
import com.google.firebase.perf.util.l_2

private class ErrorContentFunction(private val changedFlags: Int, private val message: String, private val onRetry: () -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The stored flags are forwarded with bit 1 forced on, along with the message and retry
        // callback.
        ea_2.b(
            l_2.e0(changedFlags or 1),
            composer,
            message,
            onRetry
        )
    }
}
