package app.photos

/**
 * Where the photo screen's files live: the app context (createImageFile writes the camera's file
 * under it). TakePhotoViewModel is given it but reads nothing from it.
 */
typealias PhotoSource = android.content.Context
