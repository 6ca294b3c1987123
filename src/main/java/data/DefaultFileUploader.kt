package data

/** The program's file uploader under the name the repair photo upload casts it to. */
typealias DefaultFileUploader = app.apollo.usecase.OkHttpImageUploader
