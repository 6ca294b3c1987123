package app.work2

/** 系统 ID 信息 */
data class SystemIdInfo(
  /** 工作规范 ID */
  val workSpecId: String,
  /** 世代 */
  val generation: Int,
  /** 系统 ID */
  val systemId: Int
)
