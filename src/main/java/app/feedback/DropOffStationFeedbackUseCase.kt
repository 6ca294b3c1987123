/*
 * Sends the rider's feedback action and optional comment for one drop-off station.
 */
package app.feedback

import feedback2.FeedbackAction

interface DropOffStationFeedbackUseCase {
    suspend fun send(stationId: String, action: FeedbackAction, comment: String?)
}
