/*
 * Static helpers for composition code: enum entry lists, a typeface style code from weight and
 * style, parcelable float state, saveable values tied to the registry from RegistryLocals, string
 * resource lookup and an identity-or-equals test. The instances serve several callback interfaces:
 * create hands the container to the analytics connector registrar, then turns a Bundle result into
 * an already completed result, and elapsedRealtime returns an Int from a chained call. handle and
 * reset do nothing. The three shared instances DEFAULT, SHARED and GLOBAL are interchangeable,
 * since the class holds no instance state.
 */
package app.runtime

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.remember
import com.google.android.gms.internal.measurement.m5
import com.google.android.gms.internal.measurement.qb_2
import com.google.android.gms.internal.measurement.rb_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import components.InstanceContainer
import components.InstanceFactory
import compositekeys.CompositeKeys
import coreview.ViewEventListener
import enums.EntriesList
import fonts.FontWeightValue
import functions.ValueFactory
import resourceaccess.ResourceAccess
import runtimecore.Effects
import runtimecore.SnapshotRuntime
import saveable.RegistryEntryEffect
import saveable.RegistryLocals
import saveable.SaverDefaults
import saveable.StateSaver
import suppliers.SupplierRegistry
import suppliers.ValueSource
import tasks.PendingResult
import tasks.ResultContinuation
import tasks.TaskResults

open class CompositionHelpers : ResultContinuation, ViewEventListener, InstanceFactory, ValueSource {

    companion object {

        @JvmField
        var measurementInstance: m5? = null

        @JvmField
        val DEFAULT = CompositionHelpers()

        @JvmField
        val SHARED = CompositionHelpers()

        @JvmField
        val GLOBAL = CompositionHelpers()

        @JvmStatic
        fun <T : Enum<T>> enumEntries(entries: Array<out T>): EntriesList<T> {
            return EntriesList(entries)
        }

        /**
         * Maps weight and style to the android.graphics.Typeface styles:
         * 0 normal, 1 bold, 2 italic, 3 bold italic.
         */
        @JvmStatic
        fun typefaceStyle(fontWeight: FontWeightValue, fontStyle: Int): Int {
            // Any weight at or above boldThreshold counts as bold, so the threshold weight itself
            // gives 1 or 3.
            val isBold = fontWeight >= FontWeightValue.boldThreshold
            // Only a style of exactly 1 means italic; every other value is treated as upright.
            val isItalic = fontStyle == 1
            return when {
                isItalic && isBold -> 3
                isBold -> 1
                isItalic -> 2
                else -> 0
            }
        }

        @JvmStatic
        fun float(value: Float): ParcelableSnapshotMutableFloatState {
            @Suppress("UNUSED_VARIABLE")
            val marker = SnapshotRuntime.marker
            // Each call builds a new state holding value; nothing here keeps it across
            // recompositions, so callers must remember it themselves.
            return ParcelableSnapshotMutableFloatState(value)
        }

        @Suppress("UNCHECKED_CAST")
        @Composable
        @JvmStatic
        fun <T> rememberSaveableInputs(
            vararg inputs: Any?,
            saver: StateSaver<T, Any> = SaverDefaults.auto as StateSaver<T, Any>,
            init: ValueFactory<T>,
        ): T {
            // the composite key hash in base 36 identifies the value in the registry
            val key = CompositeKeys.currentHash().toString(36)
            // This is null when no registry is provided, and then the value lives only as long as
            // the remember below.
            val registry = RegistryLocals.localRegistry.current

            // a value restored from the registry wins over a freshly initialized one
            val value = remember(*inputs) {
                // remember recomputes whenever any input changes; a restored entry is consumed and
                // run through saver.restore, and if restore yields null, init supplies the value
                // instead.
                registry?.consumeRestored(key)?.let { saver.restore.invoke(it) } ?: init.invoke()
            }

            // without a parent registry the value is not saved
            if (registry != null) {
                val saverState = com.google.android.play.core.appupdate.d_2.y(saver)
                val valueState = com.google.android.play.core.appupdate.d_2.y(value)
                // The effect is keyed on registry and key, so a change of either disposes the old
                // entry and registers the saver and value again.
                Effects.disposableEffect(registry, key, RegistryEntryEffect(registry, key, saverState, valueState))
            }
            return value
        }

        @Composable
        @JvmStatic
        fun stringResource(id: Int): String {
            return ResourceAccess.current().getString(id)
        }

        @Composable
        @JvmStatic
        fun stringResource(id: Int, vararg args: Any): String {
            return ResourceAccess.current().getString(id, *args)
        }

        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean {
            // The identity check makes two nulls equal; a null first with a non-null second is
            // false, otherwise first.equals(second) decides.
            return first === second || first != null && first.equals(second)
        }
    }

    override fun handle(view: View) {}

    override fun reset() {}

    override fun create(container: InstanceContainer): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    override fun then(result: Any?): PendingResult {
        // A null result passes through as null; a result that is not a Bundle throws
        // ClassCastException here.
        val bundle = result as Bundle?
        @Suppress("UNUSED_VARIABLE")
        val code = RpcConstants.code
        // A bundle with the "google.messenger" key completes with null; any other bundle, or null,
        // completes with itself.
        return if (bundle != null && bundle.containsKey("google.messenger")) {
            TaskResults.completed(null)
        } else {
            TaskResults.completed(bundle)
        }
    }

    override fun elapsedRealtime(): Any {
        @Suppress("UNUSED_VARIABLE")
        val entries = SupplierRegistry.entries
        return (rb_2.b.zza() as qb_2).Y().toInt()
    }
}
