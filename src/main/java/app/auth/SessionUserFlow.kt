/*
 * Emits one value: whether internal feature access is enabled when collectUser runs.
 */
package app.auth

import kotlinx.coroutines.flow.FlowCollector

class SessionUserFlow(private val manager: DanceSessionManager) {
    suspend fun collectUser(flow: FlowCollector<Boolean>) = flow.emit(manager.internalFeatureAccess.isEnabled())
}
