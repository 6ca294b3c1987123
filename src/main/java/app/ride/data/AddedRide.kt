package app.ride.data

/** A ride that the server has added for an upload: its ride id and the upload id it came from. */
data class AddedRide(val id: String, val uploadId: String)
