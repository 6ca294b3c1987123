package app.work2

/** Work 世代 ID */
data class WorkGenerationalId(
  /** 工作规范 ID */
  val workSpecId: String,
  /** 世代 */
  val generation: Int
)
