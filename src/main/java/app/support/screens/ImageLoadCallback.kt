/*
 * Listens to Coil image requests and reacts only to failures: cancel, start and success return
 * Unit, while onError passes the failure's throwable to Logger2's fatal.
 */
package app.support.screens

import app.log.Logger2
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class ImageLoadCallback : ImageRequest.Listener {
    override fun onCancel(request: ImageRequest) = Unit

    override fun onStart(request: ImageRequest) = Unit

    override fun onSuccess(request: ImageRequest, result: SuccessResult) = Unit

    override fun onError(request: ImageRequest, result: ErrorResult) =
        Logger2.LoggerHolder.instance!!.fatal(result.throwable)
}
