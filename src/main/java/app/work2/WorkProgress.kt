package app.work2

/** Work Progress */
class WorkProgress(
  /** 工作规范 ID */
  val workSpecId: String,
  /** 进度 */
  val progress: androidx.work.Data
)
