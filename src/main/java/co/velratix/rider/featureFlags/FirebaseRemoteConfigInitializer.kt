package co.velratix.rider.featureFlags

import android.content.Context
import com.google.android.material.internal.a_2
import n6.SuccessCallback
import on.FetchSuccessContinuation
import u8.StartupInitializer

class FirebaseRemoteConfigInitializer : StartupInitializer<Any> {
    override fun create(context: Context): Any {
        // The fetch below is chained, not awaited, so create returns before the fetch completes.
        a_2.Q().a()
        // 3600: interval passed to the fetch, in seconds
        a_2.Q().e.a(3600L)
            .onSuccessTask(FetchSuccessContinuation.INSTANCE, SuccessCallback(28))
        return Unit
    }

    /**
     * No other initializer is declared to run first.
     */
    override fun dependencies(): List<Class<out StartupInitializer<*>>> {
        return ArrayList()
    }
}
