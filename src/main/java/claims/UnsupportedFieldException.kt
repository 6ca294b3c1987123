package claims

/**
 * The message always names TelriMexFlow, whatever field or caller raises it.
 */
class UnsupportedFieldException(fieldName: String) : Exception("Unsupported $fieldName in TelriMexFlow")
