/*
 * Holds state for a group of permission entries, derives which have not reached status q_2.b_2,
 * and launches one request covering all of them.
 */
package com.google.accompanist.permissions

import androidx.activity.result.ActivityResultLauncher

@OptIn(ExperimentalPermissionsApi::class)
class d_2(
    val a: List<k_2>,
) : a_2 {
  internal var e: ActivityResultLauncher<Array<String>>? = null

  val b: List<o_2> = a

  val c = com.google.android.play.core.appupdate.d_2.p {
    b.filter { it.status != q_2.b_2 }
  }

  val d = com.google.android.play.core.appupdate.d_2.p {
    b.all { it.status == q_2.b_2 } || c.value.isEmpty()
  }

  init {
    com.google.android.play.core.appupdate.d_2.p {
      b.any { com.google.accompanist.permissions.d(it.status) }
    }
  }

  override fun a() {
    // Throws IllegalStateException when e is null, that is before c_2.d's effect sets it or after
    // that effect is disposed.
    checkNotNull(e) { "ActivityResultLauncher cannot be null" }
    e!!.launch(b.map { it.b() }.toTypedArray())
  }
}
