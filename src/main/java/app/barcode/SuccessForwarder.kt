/*
 * Success listener for the barcode task that passes the result list straight to
 * NonEmptyBarcodeForwarder.
 */
package app.barcode

import ql.OnSuccessListener
import up.Barcode

class SuccessForwarder(
    private val callback: NonEmptyBarcodeForwarder
) : OnSuccessListener<List<Barcode>> {

    override fun onSuccess(result: List<Barcode>) {
        callback.invoke(result)
    }
}
