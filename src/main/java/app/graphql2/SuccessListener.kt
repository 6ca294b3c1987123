package app.graphql2

import com.google.android.gms.tasks.OnSuccessListener

/** Forwards the task result to the callback. */
class SuccessListener(
	private val callback: (Any?) -> Unit,
) : OnSuccessListener< Any? > {
	/**
	 * Passes the result through unchanged, null included, with no type check.
	 */
	override fun onSuccess( result: Any? ) = callback( result )
}
