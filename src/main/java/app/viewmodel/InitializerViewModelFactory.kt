package app.viewmodel

import androidx.lifecycle.ViewModel as r0_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Only classes with a matching initializer can be created; an empty list always throws.
 */
class InitializerViewModelFactory(
    vararg val initializers: ViewModelInitializer<*>

) : ViewModelProvider.Factory {

    /**
     * @throws UnsupportedOperationException since this Factory requires CreationExtras to be passed into [b].
     * See [b].
     */
    override fun <T: r0_2> create(modelClass: Class<T>): T {
        // Always throws, so callers must use b with extras.
        throw UnsupportedOperationException(
            "Factory.create(String) is unsupported.  This Factory requires " +
                "`CreationExtras` to be passed into `create` method."
        )
    }


    /**
     * Creates a new instance of the given [Class].
     *
     * Throws an exception if no initializer has been set for the given class.
     *
     * @param modelClass a `Class` whose instance is requested
     * @param extras an additional information for this creation request
     * @return a newly created ViewModel
     */
    override fun <T: r0_2> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: T? = null
        // every matching initializer runs; the last one's result is used
        for (initializer in initializers) {
            // Exact class equality: an initializer registered for a supertype or subtype never
            // matches.
            if (initializer.modelClass == modelClass) {
                @Suppress("UNCHECKED_CAST")
                viewModel = initializer.initializer.invoke(extras) as? T
            }
        }
        return viewModel
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
