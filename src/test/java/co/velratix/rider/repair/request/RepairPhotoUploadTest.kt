package co.velratix.rider.repair.request

import android.Manifest
import android.net.Uri
import androidx.lifecycle.ViewModelStore
import app.analytics3.CombinationLockCodeSource
import app.apollo.usecase.GetCombinationLockCodeUseCase
import app.apollo.usecase.OkHttpImageUploader
import app.apollo.usecase.VehicleUseCase
import app.permissions.VehicleLockProvider
import app.repair.ApolloGetRepairBookingAvailabilityUseCase
import co.velratix.rider.concierge.awaitMain
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.concierge.testLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.io.File
import java.lang.reflect.Proxy

/** Job 33, request a repair: a photo added to a symptom is uploaded to the member API's file store and keeps its URL. */
@RunWith(RobolectricTestRunner::class)
class RepairPhotoUploadTest {
    private val server = StubServer(0)
    private val store = ViewModelStore()

    @After
    fun close() {
        store.clear()
        server.close()
    }

    @Test
    fun symptomPhotoIsUploaded() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        val client = memberApiClient(server)
        val lockState = MutableStateFlow<VehicleLockProvider.LockStateResult<Nothing>>(VehicleLockProvider.LockStateResult.Unavailable.Pending)
        val lock = Proxy.newProxyInstance(VehicleLockProvider::class.java.classLoader, arrayOf(VehicleLockProvider::class.java)) { _, method, _ ->
            if (method.name == "connectionState") lockState else null
        } as VehicleLockProvider
        val lockCode: CombinationLockCodeSource = GetCombinationLockCodeUseCase(client, testLogger)
        val model = RepairViewModel(
            testLogger, app, OkHttpImageUploader(OkHttpClient(), client, testLogger, app, Dispatchers.IO), lock,
            VehicleUseCase(client), lockCode, GetCombinationLockCodeUseCase(client, testLogger),
            ApolloGetRepairBookingAvailabilityUseCase(client),
        )
        store.put("repair", model)
        awaitMain { model.state.repairBooking != null }
        val symptom = model.state.repairBooking!!.symptoms.first().key
        val bytes = byteArrayOf(1, 2, 3, 4)
        val file = File(app.cacheDir, "symptom.jpg").apply { writeBytes(bytes) }

        model.addPhotosToSymptom(symptom, listOf(RepairBooking.RepairPhotoCapture(file, Uri.fromFile(file))))
        awaitMain { model.state.repairBooking!!.symptoms.first().photos.singleOrNull()?.serverUrl != null }

        val url = model.state.repairBooking!!.symptoms.first().photos.single().serverUrl!!
        val (key, stored) = server.uploads.entries.single()
        assertTrue(url.endsWith(key))
        assertArrayEquals(bytes, stored)
    }
}
