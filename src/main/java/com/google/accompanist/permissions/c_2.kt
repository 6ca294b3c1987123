/*
 * Bundles unrelated helpers: a key-code test, a factory for a preferences data store seeded with
 * one migration task, and a composable that builds permission request state. The composable
 * remembers one launcher per permission plus one for the whole list, attaches each to its state
 * object only while composed, and returns the list state. Two callback overrides forward a
 * location dispatch and read an Int measurement value.
 */
package com.google.accompanist.permissions

import android.view.KeyEvent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.internal.measurement.qb_2
import com.google.android.gms.internal.measurement.rb_2
import concurrency.Symbol
import datastore.DataStoreImpl
import datastore.MigrationTask
import handle.Handle
import handlers.DefaultHandler
import input.KeyEvents
import kotlinx.coroutines.CoroutineScope
import location.LocationCallback
import location.internal.LocationClient
import measurement.MeasurementCallback
import measurement.MeasurementConstants
import preferences.PreferencesDataStore
import preferences.PreferencesStorage
import storage.StorageSource
import tasks.TaskCompletion

@OptIn(ExperimentalPermissionsApi::class)
class c_2 : LocationCallback, MeasurementCallback {
  companion object {
    @JvmField val a = c_2()
    @JvmField val b = c_2()
    @JvmField val c = Symbol("REMOVED_TASK")
    @JvmField val d = Symbol("CLOSED_EMPTY")

    // The key code is kept in the upper 32 bits of the event's key value
    @JvmStatic
    fun b(keyCode: Int, event: KeyEvent): Boolean {
      // For example, a key value of (29L shl 32) or 7 shifts down to 29, so it matches only
      // keyCode 29.
      return (KeyEvents.keyOf(event) shr 32).toInt() == keyCode
    }

    @JvmStatic
    fun c(migrations: List<Any>, scope: CoroutineScope, source: StorageSource): PreferencesDataStore {
      val storage = PreferencesStorage(source)
      val handler = DefaultHandler()
      val initTasks = com.google.android.material.internal.a_2.U(MigrationTask(migrations, null))
      val store = DataStoreImpl(storage, initTasks, handler, scope)
      return PreferencesDataStore(store)
    }

    @Composable
    @JvmStatic
    fun d(permissions: List<String>, onResult: (Map<String, Boolean>) -> Unit = {}): d_2 {
      val context = LocalContext.current
      val activity = com.google.accompanist.permissions.c(context)
      // Keyed on the list, so the entries are rebuilt only when a list not equal to the previous
      // one is passed.
      val states = remember(permissions) {
        permissions.map { k_2(it, context, activity) }
      }
      for (state in states) {
        // Keying by each entry's a ties its remembered launcher to that entry rather than to its
        // position in the loop.
        key(state.a) {
          val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
            state.d()
          }
          DisposableEffect(launcher) {
            state.e = launcher
            onDispose { state.e = null }
          }
        }
      }
      com.google.accompanist.permissions.b(states)
      val multipleState = remember(permissions) { d_2(states) }
      val multipleLauncher = rememberLauncherForActivityResult(
          ActivityResultContracts.RequestMultiplePermissions()
      ) { permissionsResult ->
        for (permission in permissionsResult.keys) {
          val state = multipleState.a.firstOrNull { it.a == permission }
          if (state != null) {
            // d() runs for every permission the result map holds a value for, whatever that value
            // is; names with no matching entry are skipped.
            permissionsResult[permission]?.let { state.d() }
          }
        }
        onResult(permissionsResult)
      }
      // d_2.a() checks this field, so the multiple request can launch only while this effect is
      // active.
      DisposableEffect(multipleState, multipleLauncher) {
        multipleState.e = multipleLauncher
        onDispose { multipleState.e = null }
      }
      return multipleState
    }
  }

  override fun a(
    client: LocationClient,
    key: Handle.Key,
    flag: Boolean,
    completion: TaskCompletion,
  ) {
    client.dispatch(key, flag, completion)
  }

  override fun zza(): Any {
    val defaults = MeasurementConstants.defaults
    // The cast throws ClassCastException unless rb_2.b.zza() returns a qb_2.
    return (rb_2.b.zza() as qb_2).n0().toInt()
  }
}
