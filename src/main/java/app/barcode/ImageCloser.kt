/*
 * Closes the analyzed frame once the barcode task completes, without looking at the task's result.
 */
package app.barcode

import app.util.callbacks.a1_2
import ql.OnCompleteListener
import ql.Task
import up.Barcode

class ImageCloser(
    private val image: a1_2
) : OnCompleteListener<List<Barcode>> {

    override fun onComplete(task: Task<List<Barcode>>) {
        image.close()
    }
}
