/*
 * Adds a four-byte file as a photo to the booking's first symptom. Once that photo has a server
 * URL, it checks that the stub server received exactly those bytes under one key and that the URL
 * ends in that key.
 */
package co.velratix.rider.repair.request

import android.net.Uri
import androidx.lifecycle.ViewModelStore
import co.velratix.rider.concierge.awaitMain
import co.velratix.rider.concierge.repairViewModel
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import java.io.File

/** Job 33, request a repair: a photo added to a symptom is uploaded to the member API's file store and keeps its URL. */
@RunWith(RobolectricTestRunner::class)
class RepairPhotoUploadTest {
    private val server = StubServer(0)
    private val store = ViewModelStore()

    @After
    fun close() {
        // Clearing first cancels the view model's scope while the server is still up.
        store.clear()
        server.close()
    }

    @Test
    fun symptomPhotoIsUploaded() {
        val app = RuntimeEnvironment.getApplication()
        val model = repairViewModel(server)
        store.put("repair", model)
        awaitMain { model.state.repairBooking != null }
        val symptom = model.state.repairBooking!!.symptoms.first().key
        val bytes = byteArrayOf(1, 2, 3, 4)
        val file = File(app.cacheDir, "symptom.jpg").apply { writeBytes(bytes) }

        model.addPhotosToSymptom(symptom, listOf(RepairBooking.RepairPhotoCapture(file, Uri.fromFile(file))))
        // Waits for the photo's server URL, not just for the photo being added, so that the
        // server's uploads are read only after the URL is set.
        awaitMain { model.state.repairBooking!!.symptoms.first().photos.singleOrNull()?.serverUrl != null }

        val url = model.state.repairBooking!!.symptoms.first().photos.single().serverUrl!!
        val (key, stored) = server.uploads.entries.single()
        assertTrue(url.endsWith(key))
        assertArrayEquals(bytes, stored)
    }
}
