/*
 * Defines a GraphQL query with no variables that asks the server for a file upload target: an
 * expiry time, form fields, a path and a URL. The runtime sends the document or its id and writes
 * no variables. FileUploadUrlAdapter reads the reply into Data, whose fileUploadUrl is null when
 * the server returns none.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.Query as ApiQuery
import app.graphql.FileUploadUrlSelections
import app.graphql.adapter.FileUploadUrlAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.ObjectAdapter
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.json.JsonWriter

class FileUploadQuery : Query<FileUploadQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun adapter(): ObjectAdapter<FileUploadQuery.Data> = ObjectAdapter(FileUploadUrlAdapter, false)

  override fun rootField(): CompiledField = CompiledField.Builder("data", ApiQuery.descriptor).selections(FileUploadUrlSelections.fileUploadFields).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Do nothing.
  }

  /**
   * The class holds no state, so any two instances compare equal, and hashCode gives every
   * instance the same class-based hash to match.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == FileUploadQuery::class.java

  override fun hashCode(): Int = FileUploadQuery::class.hashCode()

  override fun name(): String = "FileUpload"

  data class Data(
    val fileUploadUrl: FileUploadUrl?,
  ) : Query.Data {
    /**
     * By the time this object exists, expiry has already been turned from its wire form into a
     * ZonedDateTime; the other three fields stay plain strings.
     */
    data class FileUploadUrl(
      val expiry: ZonedDateTime,
      val formFields: String,
      val path: String,
      val url: String,
    )
  }

  companion object {
    private const val OPERATION_ID: String =
        "c4b5e7c2975637da70cc913ce7a9b028f2ef2788507bf3bb31271a45a40e1381"

    private const val OPERATION_DOCUMENT: String =
        """query FileUpload { fileUploadUrl { expiry formFields path url } }"""
  }
}
