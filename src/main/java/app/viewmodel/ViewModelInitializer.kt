package app.viewmodel

import androidx.lifecycle.r0_2

/**
 * Chosen by the factory only when modelClass equals the requested class exactly.
 */
class ViewModelInitializer<T : r0_2>(
    val modelClass: Class<T>,
    val initializer: (CreationExtras) -> T
)
