/*
 * Shared zero-argument callback that does nothing, for anywhere a () -> Unit is required.
 */
package app.subscription.ui

import kotlin.jvm.internal.Lambda

object EmptyLambda : Lambda<Unit>(0), () -> Unit { override fun invoke() {} }
