/*
 * Bundles unrelated static helpers on an object that also serves as an analytics event and a flag
 * value. It covers text width constraints, moving work database files, animator timing, names for
 * int codes, hash mixing and null-aware equality. The helpers share no state and can be called in
 * any order.
 */
package app.analytics

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context

import androidx.compose.ui.unit.Constraints

import com.google.android.gms.internal.measurement.ea_2
import com.google.android.gms.internal.measurement.qb_2
import com.google.android.gms.internal.measurement.rb_2

import app.work.Logger

import app.work.impl.NoBackupFiles
import app.work.WorkDbPathHelper

import java.io.File

import app.text.ceilToIntPx

import app.measurement.FlagValue
import app.measurement.MeasurementFlags

import app.analytics3.AnalyticsEvent

import app.events.Event

object RideSummaryEventTracker : Event, FlagValue, AnalyticsEvent {
  override val name: String
    get() = "Ride Summary Screen Viewed"

  override val properties: Map<String, Any>
    get() = emptyMap()

  /**
   * Returns whatever a0 yields on the result of rb_2.b.zza(). The cast throws ClassCastException
   * if that result is not a qb_2.
   */
  override fun get(): Any {
    // Reading the list makes sure the flag definitions are initialized first.
    val flags = MeasurementFlags.all
    return (rb_2.b.zza() as qb_2).a0()
  }

  @JvmStatic
  fun finalConstraints(
    constraints: Constraints,
    softWrap: Boolean,
    overflow: Int,
    maxIntrinsicWidth: Float
  ): Constraints {
    // Width stays bounded only when wrapping is on or overflow is 2, and the incoming width is
    // bounded. For example, softWrap false with overflow 1 gives Int.MAX_VALUE.
    val maxWidth = if ((softWrap || overflow == 2) && constraints.hasBoundedWidth) {
      constraints.maxWidth
    } else {
      Int.MAX_VALUE
    }
    // When min and max width already match there is nothing to adjust. Only otherwise is the
    // rounded-up intrinsic width passed to ea_2.t with both limits.
    val width = if (constraints.minWidth != maxWidth) {
      ea_2.t(ceilToIntPx(maxIntrinsicWidth), constraints.minWidth, maxWidth)
    } else {
      maxWidth
    }
    // Minimum width and height take the Constraints defaults of zero, so only the two maxima carry
    // over.
    return Constraints(maxWidth = width, maxHeight = constraints.maxHeight)
  }

  @JvmStatic
  fun migrateWorkDatabase(context: Context) {
    val databasePath: File = context.getDatabasePath("androidx.work.workdb")
    // Nothing moves unless the database still sits in the default location.
    if (databasePath.exists()) {
      Logger.get().debug(WorkDbPathHelper.TAG, "Migrating WorkDatabase to the no-backup directory")
      val defaultPath: File = context.getDatabasePath("androidx.work.workdb")
      val noBackupPath = File(NoBackupFiles.getDirectory(context), "androidx.work.workdb")
      // Pairs each extra-file suffix across both directories, then adds the main database file as
      // the last pair.
      val migrationPaths = WorkDbPathHelper.DATABASE_EXTRA_FILES.associate {
        File(defaultPath.path + it) to File(noBackupPath.path + it)
      } + (defaultPath to noBackupPath)
      for ((source, destination) in migrationPaths) {
        if (source.exists()) {
          if (destination.exists()) {
            Logger.get().warning(WorkDbPathHelper.TAG, "Over-writing contents of " + destination)
          }
          // A failed rename is only logged; the source stays put and the loop continues.
          val message = if (source.renameTo(destination)) {
            "Migrated " + source + "to " + destination
          } else {
            "Renaming " + source + " to " + destination + " failed"
          }
          Logger.get().debug(WorkDbPathHelper.TAG, message)
        }
      }
    }
  }

  @JvmStatic
  fun playTogether(animatorSet: AnimatorSet, animators: ArrayList<Animator>) {
    val size = animators.size
    var totalDuration = 0L
    for (i in 0 until size) {
      val animator = animators[i]
      val startDelay = animator.startDelay
      // For example, 300 ms with a 100 ms delay and 200 ms with no delay give 400 ms. An empty
      // list gives 0.
      totalDuration = Math.max(totalDuration, animator.duration + startDelay)
    }
    // Leading no-op animator that lasts as long as the longest child.
    val spacer: Animator = ValueAnimator.ofInt(0, 0)
    spacer.duration = totalDuration
    // Inserts into the caller's list, which grows by one on every call.
    animators.add(0, spacer)
    animatorSet.playTogether(animators)
  }

  /**
   * Unknown codes do not throw; for example, 5 yields "Invalid(value=5)".
   */
  @JvmStatic
  fun loadingStrategyName(value: Int): String = when (value) {
    0 -> "Blocking"
    1 -> "Optional"
    2 -> "Async"
    else -> "Invalid(value=" + value + ")"
  }

  // Scrambles the bits of a hash code.
  @JvmStatic
  fun smear(hashCode: Int): Int =
    (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()

  /**
   * Two nulls compare equal. A null first argument with a non-null second gives false without
   * calling equals.
   */
  @JvmStatic
  fun objectsEqual(first: Any?, second: Any?): Boolean =
    first === second || (first != null && first.equals(second))

  @JvmStatic
  fun stringEquals(value: String?, other: Any?): Boolean =
    value === other || (value != null && value.equals(other))

  /**
   * Codes other than 0, 1 and 2 throw IllegalArgumentException with no message.
   */
  @JvmStatic
  fun granularityName(granularity: Int): String = when (granularity) {
    0 -> "GRANULARITY_PERMISSION_LEVEL"
    1 -> "GRANULARITY_COARSE"
    2 -> "GRANULARITY_FINE"
    else -> throw IllegalArgumentException()
  }
}
