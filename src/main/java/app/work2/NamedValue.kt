package app.work2

/** 命名值 */
class NamedValue(val name: String, val value: String?)
