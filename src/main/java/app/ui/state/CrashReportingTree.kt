/*
 * Timber tree that forwards messages of DEBUG priority and above to Crashlytics as log lines,
 * without the tag or throwable.
 */
package app.ui.state

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashReportingTree(
	private val crashlytics: FirebaseCrashlytics
) : Timber.Tree() {
	
	override fun isLoggable(
		tag: String?,
		priority: Int
	): Boolean = priority >= Log.DEBUG
	
	override fun log(
		priority: Int,
		tag: String?,
		message: String,
		throwable: Throwable?
	) {
		crashlytics.log(message)
	}
}
