/*
 * Looks up or creates a ViewModel in a store owner's ViewModelStore and chooses which factory
 * builds it. The composable viewModel takes creation extras from the owner and delegates to
 * createViewModel. createViewModel prefers an explicit factory, then the owner's default factory,
 * then NewInstanceFactory.
 */
package app.viewmodel2

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal fun <VM : ViewModel> createViewModel(
    owner: ViewModelStoreOwner,
    modelClass: Class<VM>,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras
): VM {
    val provider = if (factory != null) {
        ViewModelProvider(owner.viewModelStore, factory, extras)
    } else if (owner is HasDefaultViewModelProviderFactory) {
        ViewModelProvider(owner.viewModelStore, owner.defaultViewModelProviderFactory, extras)
    } else {
        // Reached only when no factory is given and the owner has no default factory, so it
        // resolves to NewInstanceFactory with empty extras in place of the passed extras.
        ViewModelProvider(
            store = owner.viewModelStore,
            factory = owner.let {
                if (it is HasDefaultViewModelProviderFactory) {
                    it.defaultViewModelProviderFactory
                } else {
                    ViewModelProvider.NewInstanceFactory.instance
                }
            },
            defaultCreationExtras = owner.let {
                if (it is HasDefaultViewModelProviderFactory) {
                    it.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
        )
    }
    // A non-null key stores the instance under that key, so several instances of one class can
    // share a store. A null key falls back to the class-based default key.
    return key?.let { provider[key, modelClass] } ?: provider[modelClass]
}

@Composable
internal fun <VM : ViewModel> viewModel(
    modelClass:
    Class<VM>,
    viewModelStoreOwner: ViewModelStoreOwner,
    factory:
    ViewModelProvider.Factory?
): VM {
    // Always passes a null key, so each store holds one instance per class.
    return createViewModel(
        owner = viewModelStoreOwner,
        modelClass = modelClass,
        extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        },
        key = null,
        factory = factory
    )
}
