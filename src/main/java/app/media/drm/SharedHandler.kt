/*
 * Holds two untyped slots, primary and secondary, whose contents are set by whichever constructor
 * ran, and kind records that choice. Each method casts the slots back to the types its matching
 * constructor stored. Calling a method on an instance built another way fails with a
 * ClassCastException or NullPointerException. The pairings are: a handler registry (kind 9) for
 * resolveMessage and registerHandler, a cross-process file lock (kind 14) for release2, a
 * resources lookup (kind 6) for getResourceString, a counted state (kind 3) for pushValue, and a
 * service with a trigger (kind 12) for onFailure. A request pair is sent by c, which branches on
 * kind.
 */
package app.media.drm

import android.app.PendingIntent
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import com.google.android.gms.cloudmessaging.zzd
import com.google.android.gms.internal.location.zzee
import com.google.android.gms.internal.location.zzeg
import com.google.android.gms.internal.location.zzei
import com.google.android.gms.internal.measurement.a0_2
import com.google.android.gms.internal.measurement.b0_2
import com.google.android.gms.internal.measurement.f0_2
import com.google.android.gms.internal.measurement.l0_2
import com.google.android.gms.internal.measurement.l5_2
import com.google.android.gms.internal.measurement.p_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.s_2
import com.google.android.gms.internal.measurement.v_2
import com.google.android.gms.internal.measurement.x_2
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.measurement.internal.zzmi
import location.internal.d0_2
import location.internal.d1_2
import app.measurement.g4_2
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger

internal open class SharedHandler : ql.b_2, dk.n_2 {
    /**
     * Only c reads this. It takes the parcel path for 7 and the location path for every other
     * value.
     */
    var kind: Int = 0
    var primary: Any? = null
    var secondary: Any? = null

    /**
     * r4_2.g(l5) always runs first, and any p that is not an s_2 is returned unchanged. For an
     * s_2, the handler registered under p.a is used, or the f0_2 fallback in secondary if there is
     * none, and its result for (p.a, l5, p.b) is returned.
     */
    fun resolveMessage(l5: l5_2, p: p_2): p_2 {
        r4_2.g(l5)
        val x: x_2
        if (p !is s_2) {
            return p
        }
        val b = p.b
        if ((this.primary as Map<*, *>).containsKey(p.a)) {
            x = (this.primary as Map<*, *>).get(p.a) as x_2
        } else {
            x = this.secondary as f0_2
        }
        return x.a(p.a, l5, b)
    }

    /**
     * A follow-up task is chained only when the task succeeded and its Bundle result holds
     * "google.messenger". A failed task, a null result or a bundle without that key returns the
     * original task.
     */
    override fun b(task: ql.k_2<*>): Any? {
        val sender = this.primary as ak.a_2
        val data = this.secondary as Bundle?
        return if (task.isSuccessful && (task.result as Bundle?)?.containsKey("google.messenger") == true) {
            sender.a(data).onSuccessTask(
                ak.v_2.a,
                ak.t_2.a
            )
        } else {
            task
        }
    }

    fun resetColumns() {
        this.primary = null
        this.secondary = null
    }

    /**
     * Copies primary into an unmodifiable map on the first call and reuses that copy afterwards.
     * Later changes to primary are not seen until secondary is cleared, for example by
     * resetColumns. Synchronization keeps two first callers from building separate copies.
     */
    @Synchronized
    fun getCachedMap(): Map<*, *> {
        if (this.secondary == null) {
            this.secondary = Collections.unmodifiableMap(HashMap(this.primary as Map<Any?, Any?>?))
        }
        return this.secondary as Map<*, *>
    }

    fun getResourceString(resName: String): String? {
        val sourceName = this.secondary as String?
        val resId =
            (this.primary as Resources).getIdentifier(resName, "string", sourceName)

        // getIdentifier returns 0 when no string resource has that name in the package held in
        // secondary, and that case maps to null.
        return if (resId != 0) {
            (this.primary as Resources).getString(resId)
        } else null
    }

    /**
     * Runs d, clears i, runs M, then logs the throwable through J().f, all on the g4_2 stored in
     * secondary by the (service, trigger) constructor.
     */
    fun onFailure(exception: Throwable) {
        (this.secondary as g4_2).d()
        (this.secondary as g4_2).i = false
        (this.secondary as g4_2).M()
        (this.secondary as g4_2).J()
            .f.b(exception, "registerTriggerAsync failed with throwable")
    }

    /**
     * The lock is released before its channel is closed. An IOException from either step is logged
     * and not rethrown.
     */
    fun release2() {
        try {
            (this.secondary as FileLock).release()
            (this.primary as FileChannel).close()
        } catch (ex: IOException) {
            Log.e(
                "CrossProcessLock",
                "encountered error while releasing, ignoring",
                ex
            )
        }
    }

    /**
     * Replaces the pair held in primary with a new pair whose counter is one higher and whose
     * second value is data. Starting from Int.MIN_VALUE, the first push gives -2147483647. Going
     * past Int.MAX_VALUE wraps back to Int.MIN_VALUE.
     */
    fun pushValue(data: Boolean) {
        val event = this.primary as ys.k1_2<Any?>
        val value = event.value as rr.h_2<*, *>
        event.value = rr.h_2((value.a as Number).toInt() + 1, data)
    }

    /**
     * Keys the handler by the string form of each l0_2 in its list. A key already present is
     * overwritten, so when registrations share a key the last one wins.
     */
    fun registerHandler(x: x_2) {
        for (l0 in x.a_8 as ArrayList<l0_2>) {
            (this.primary as MutableMap<String, Any?>).put(l0.toString(), x as Any?)
        }
    }

    companion object {
        /**
         * On success, returns the channel in primary and the lock in secondary with kind 14, for
         * release2. An IOException, Error or OverlappingFileLockException is logged, whatever was
         * opened is released and closed, and null is returned.
         */
        @JvmStatic
        fun acquireFileLock(applicationContext: Context): SharedHandler? {
            var firebaseLockChannel: FileChannel? = null
            var fileLock: FileLock? = null
            val failure: Throwable = try {
                // Store the lock file in the private app data directory
                val file0 = File(applicationContext.filesDir, "generatefid.lock")
                val lockChannel = RandomAccessFile(file0, "rw").channel
                firebaseLockChannel = lockChannel
                // Blocks until no other holder has the lock on generatefid.lock.
                fileLock = lockChannel.lock()
                return SharedHandler(lockChannel, 14, fileLock)
            } catch (ex: IOException) {
                ex
            } catch (ex: Error) {
                ex
            } catch (ex: OverlappingFileLockException) {
                ex
            }
            // Reached only after a caught failure, because success returns from inside the try.
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", failure)
            // Release whatever was acquired before the failure
            if (fileLock != null) {
                try {
                    fileLock.release()
                } catch (ex: IOException) {
                    // nothing to do if we failed to release anyway
                }
            }
            if (firebaseLockChannel != null) {
                try {
                    firebaseLockChannel.close()
                } catch (ex: IOException) {
                    // nothing to do if we failed to close anyway
                }
            }
            return null
        }
    }

    constructor(kind: Int, initial: Int) {
        this.kind = kind
    }

    /**
     * The slots depend on position. 2 gives a buffer with 512 bytes of initial capacity and a
     * DataOutputStream that writes into it. 9 gives the handler registry, 13 gives two counters
     * starting at 0, and any other value gives an empty HashMap.
     */
    constructor(position: Int) {
        this.kind = position
        when (position) {
            2 -> {
                this.primary = ByteArrayOutputStream(512)
                this.secondary = DataOutputStream(this.primary as ByteArrayOutputStream)
            }
            9 -> {
                this.primary = HashMap<Any?, Any?>()
                // resolveMessage uses this as its fallback when no registered key matches.
                this.secondary = f0_2(1)
                registerHandler(v_2(0))
                registerHandler(a0_2())
                registerHandler(b0_2(0))
                registerHandler(v_2(1))
                registerHandler(f0_2(0))
                registerHandler(v_2(2))
                registerHandler(b0_2(1))
            }
            13 -> {
                this.primary = AtomicInteger()
                this.secondary = AtomicInteger()
            }
            else -> {
                this.primary = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Passes the pair (Int.MIN_VALUE, initialValue) to a.b_2.e and keeps the result in primary,
     * which pushValue reads as holding that pair. An f8.e_2 built from the result goes in
     * secondary.
     */
    constructor(initialValue: Any?) {
        this.kind = 3
        val state = a.b_2.e(rr.h_2(Int.MIN_VALUE, initialValue))
        this.primary = state
        this.secondary = f8.e_2(state)
    }

    constructor() : this(initialValue = null)

    /**
     * Any kind can be given here, including 7, for which c reads a jk.b_2 from secondary.
     */
    constructor(primary: Any?, kind: Int, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * fk.k_2.j runs on the context first. The package name of a known resource id goes in
     * secondary, so getResourceString looks up names in that package.
     */
    constructor(context: Context) {
        this.kind = 6
        fk.k_2.j(context)
        val resources = context.resources
        this.primary = resources
        this.secondary = resources.getResourcePackageName(bk.l_2.common_google_play_services_unknown_issue)
    }

    constructor(pages: IConnections) : this(10, 0)

    constructor(factory: FrameworkMediaDrmFactory) {
        this.kind = 11
    }

    constructor(service: g4_2, trigger: zzmi) {
        this.kind = 12
        this.secondary = service
        this.primary = trigger
    }

    /**
     * Accepts only the two listed descriptors. It puts a Messenger in primary or a zzd in
     * secondary and leaves the other slot null. Any other descriptor, including null, is logged
     * and throws RemoteException.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        this.kind = 4
        val localDescriptor: String? = binder.interfaceDescriptor
        if ("android.os.IMessenger" == localDescriptor) {
            this.primary = Messenger(binder)
            this.secondary = null
            return
        }
        if ("com.google.android.gms.iid.IMessengerCompat" == localDescriptor) {
            this.secondary = zzd(binder)
            this.primary = null
            return
        }
        Log.w("MessengerIpcClient", "Invalid interface descriptor: " + localDescriptor)
        throw RemoteException()
    }

    override fun c(e: ck.a_2.e_2, source: Any?) {
        when (this.kind) {
            // Writes the interface token, a listener wrapping source, and the jk.b_2 request into
            // the parcel in that order, then passes the parcel to binder.d with 6.
            7 -> {
                val client = e as jk.n_2
                val observer = source as ql.l_2
                val listener = jk.l_2(observer)
                val binder = client.x() as jk.g_2
                val request = this.secondary as jk.b_2
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(binder.f)
                zk.c_2.d(parcel, listener)
                zk.c_2.d(parcel, request)
                binder.d(parcel, 6)
            }
            else -> {
                // Every kind except 7 reads a PendingIntent from primary and a LocationRequest
                // from secondary. When client.H(...) is true, they go through n0 inside a zzee.
                // Otherwise they go through X inside a zzei tagged "PendingIntent@" plus the
                // intent's hash code.
                val observer = source as ql.l_2
                val client = e as d0_2
                val api = dl.d_2.k
                val pending = this.primary as PendingIntent
                val locationRequest = this.secondary as LocationRequest
                if (client.H(com.google.android.gms.location.b0_2.e)) {
                    val service = client.x() as d1_2
                    service.n0(
                        zzee(3, null, null, pending, null),
                        locationRequest,
                        dl.p_2(null, observer)
                    )
                } else {
                    val service = client.x() as d1_2
                    val internal = zzeg.l0(locationRequest)
                    val listener = dl.s_2(null, observer)
                    val format = zzei(1,
                        internal,
                        null,
                        null,
                        pending,
                        listener,
                        "PendingIntent@" + pending.hashCode()
                    )
                    service.X(format)
                }
            }
        }
    }
}
