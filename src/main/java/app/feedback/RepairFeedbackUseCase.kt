/*
 * Sends the rider's feedback action and optional comment for one repair.
 */
package app.feedback

import feedback2.FeedbackAction

interface RepairFeedbackUseCase {
    suspend fun send(repairId: String, action: FeedbackAction, comment: String?)
}
