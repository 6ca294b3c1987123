package usecase

// The repair view model is handed the photo uploader under this name.
typealias ImageUploader = app.apollo.usecase.OkHttpImageUploader
