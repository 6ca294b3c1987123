package feedback

/** Where the station awaiting drop-off feedback is stored (app.feedback.markPendingFeedback). */
typealias FeedbackStore = app.feedback.AppContextHolder
