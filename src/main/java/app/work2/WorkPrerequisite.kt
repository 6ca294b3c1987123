package app.work2

/** Work 先决条件 */
class WorkPrerequisite(
  val name: String?,
  val prerequisiteId: String
)
