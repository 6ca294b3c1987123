// Stand-in for Mapbox Common's location engine callback (com.mapbox.common is not served).
package com.mapbox.common.location.compat

interface LocationEngineCallback<T> {
    fun onSuccess(result: T)
    fun onFailure(exception: Exception)
}
