package app.telrimex

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.apollo.usecase.OkHttpImageUploader
import app.settings.dataStore
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import permissions.AndroidPermissionsState
import repository.PhotoRepository
import vehiclestore.VehicleStore

/** Keeps the handed-over vehicle's id in the app's local settings. */
class LocalVehicleStore(private val context: Context) : VehicleStore {
    override suspend fun saveVehicleId(id: String) {
        context.dataStore.edit { it[stringPreferencesKey("handoverVehicleId")] = id }
    }
}

/** Whether a permission is granted to the app now. */
class ContextPermissionsState(private val context: Context) : AndroidPermissionsState {
    override fun observePermission(permission: String): Flow<Boolean> = flow {
        emit(ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED)
    }
}

/** Uploads the hand-over photos (files on the device) with the app's photo uploader. */
class UploadedPhotoRepository(private val uploader: OkHttpImageUploader) : PhotoRepository {
    override suspend fun upload(items: List<Uri>) {
        items.mapNotNull { it.path }.forEach { uploader.uploadFile(File(it)) }
    }
}
