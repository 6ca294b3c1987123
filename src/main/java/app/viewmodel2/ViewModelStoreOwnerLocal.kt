package app.viewmodel2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

/**
 * Provides the current [ViewModelStoreOwner] from a composition local,
 * falling back to the owner of the current view tree.
 */
object ViewModelStoreOwnerLocal {

    /**
     * Defaults to null so that, with no provider in scope, lookup falls through to the view tree.
     */
    val LOCAL_VIEW_MODEL_STORE_OWNER = compositionLocalOf<ViewModelStoreOwner?>(
        defaultFactory = { null }
    )

    /**
     * Null when neither the composition local nor the view tree yields an owner.
     */
    val currentViewModelStoreOwner: ViewModelStoreOwner?
        @Composable
        get() = LOCAL_VIEW_MODEL_STORE_OWNER.current
            ?: LocalView.current.findViewTreeViewModelStoreOwner()
}
