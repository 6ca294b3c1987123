package co.velratix.rider.repair.request.photo

/** Recorded when no file could be made for the camera to write the photo into. */
class PhotoFileMissingException : Exception("No file to store the photo in")
