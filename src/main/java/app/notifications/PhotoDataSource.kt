package app.notifications

/** The photo screen's file source under the name TakePhotoViewModel's constructor types it by. */
typealias PhotoDataSource = app.photos.PhotoSource
