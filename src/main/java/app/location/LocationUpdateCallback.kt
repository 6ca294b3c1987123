package app.location

/** Receives the results of a location request, or why it failed. */
interface LocationUpdateCallback<T> {
    fun onSuccess(result: T)
    fun onFailure(exception: Exception)
}
