/*
 * Registers a back-press callback with the Android dispatcher for as long as the calling
 * composable stays in composition. The callback is remembered once and always calls the latest
 * onBack, and its enabled flag is copied in after every successful recomposition. The dispatcher
 * owner is looked up in the composition local first, then in the view tree, then along the Context
 * chain, and composition fails if none is found. Registration is tied to the current lifecycle
 * owner and is redone when that owner or the dispatcher changes.
 */
package activity

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView

@Suppress("ComposableLambdaParameterPosition")
@Composable
fun BackHandler(
    enabled: Boolean = true,
    onBack: () -> Unit,
) {
    // Keeps the remembered callback pointing at the newest lambda without recreating the callback.
    val currentOnBack by rememberUpdatedState(onBack)

    val backCallback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                currentOnBack()
            }
        }
    }

    SideEffect {
        backCallback.isEnabled = enabled
    }

    val dispatcher = LocalBackPressedHolder.LocalOnBackPressedDispatcherOwner.current
        ?: LocalView.current.findViewTreeOnBackPressedDispatcherOwner()
        ?: LocalContext.current.findOnBackPressedDispatcherOwner()

    check(dispatcher != null) {
        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
    }

    val backDispatcher = dispatcher.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current

    DisposableEffect(lifecycleOwner, backDispatcher) {
        backDispatcher.addCallback(lifecycleOwner, backCallback)

        onDispose {
            backCallback.remove()
        }
    }
}

/**
 * Unwraps [ContextWrapper]s until one that is an [OnBackPressedDispatcherOwner] is found.
 */
private fun Context.findOnBackPressedDispatcherOwner(): OnBackPressedDispatcherOwner? {
    var context: Context? = this
    // Stops at the first context that is not a ContextWrapper and returns null.
    while (context is ContextWrapper) {
        if (context is OnBackPressedDispatcherOwner) {
            return context
        }
        context = context.baseContext
    }
    return null
}
