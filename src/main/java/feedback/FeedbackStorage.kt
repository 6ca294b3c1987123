package feedback

/** A feedback task storage (deliveries, repairs), under the name the bike home imports it by. */
typealias FeedbackStorage = app.feedback.FeedbackStorageBase<*>
