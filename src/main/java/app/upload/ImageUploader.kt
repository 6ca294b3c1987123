package app.upload

/** The program's photo uploader under the name the photo view model types it by. */
typealias ImageUploader = app.apollo.usecase.OkHttpImageUploader
