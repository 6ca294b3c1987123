package app.work2

/** 偏好设置 */
data class Preference(
  val key: String,
  val value: Long?
)
