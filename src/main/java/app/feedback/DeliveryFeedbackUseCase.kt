/*
 * Sends the rider's feedback action and optional comment for one delivery.
 */
package app.feedback

import feedback2.FeedbackAction

interface DeliveryFeedbackUseCase {
    suspend fun send(deliveryId: String, action: FeedbackAction, comment: String?)
}
