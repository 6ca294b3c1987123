/*
 * Converts StatusQuery response data between JSON and objects. The top-level object carries one
 * required memberStatus object, which MemberStatusFieldsAdapter reads and writes through an
 * ObjectAdapter that handles its braces. The nested adapter reads __typename as a string and reads
 * state and experienceType through the imported enum adapters. It reads pausedUntil through the
 * adapter registered for AWSDateTimeScalar.type, which yields a ZonedDateTime.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.adapter.ExperienceTypeAdapter as EnumAdapter5
import app.adapter.CustomerStateAdapter as Enum17Adapter
import app.api.AWSDateTimeScalar
import app.api.CustomerState
import app.api.ExperienceType
import app.graphql2.StatusQuery
import app.graphql2.StatusQuery.Data.MemberStatus
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object MemberStatusAdapter : Adapter<StatusQuery.Data>
{
	private val fieldNames = listOf(
			"memberStatus"
	)

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatusQuery.Data
	{
		var memberStatus: MemberStatus? = null

		while(true)
		{
			when(reader.selectName(fieldNames))
			{
				0 -> memberStatus = ObjectAdapter(MemberStatusFieldsAdapter, false).fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// A missing memberStatus key leaves the variable null, and the !! then throws
		// NullPointerException instead of returning partial data.
		return StatusQuery.Data(
				memberStatus = memberStatus!!
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatusQuery.Data)
	{
		writer.name("memberStatus")
		ObjectAdapter(MemberStatusFieldsAdapter, false).toJson(writer, customScalarAdapters, value.memberStatus)
	}


	object MemberStatusFieldsAdapter : Adapter<MemberStatus>
	{
		private val fieldNames = listOf(
				"__typename",
				"state",
				"experienceType",
				"pausedUntil"
		)

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberStatus
		{
			var typeName: String? = null
			var state: CustomerState? = null
			var experienceType: ExperienceType? = null
			// pausedUntil is the only field allowed to stay null; typeName, state and
			// experienceType all go through !! when MemberStatus is built.
			var pausedUntil: ZonedDateTime? = null

			while(true)
			{
				when(reader.selectName(fieldNames))
				{
					0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> state = Enum17Adapter.fromJson(reader, customScalarAdapters)
					2 -> experienceType = EnumAdapter5.fromJson(reader, customScalarAdapters)
					// The date-time adapter is looked up in customScalarAdapters on every read, so
					// one must be registered there for AWSDateTimeScalar.type. NullableAdapter
					// turns a JSON null into null without calling it.
					3 -> pausedUntil = NullableAdapter(customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type)).fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			return MemberStatus(
					__typename = typeName!!,
					state = state!!,
					experienceType = experienceType!!,
					pausedUntil = pausedUntil
			)
		}

		/**
		 * Writes the four keys in fieldNames order; a null pausedUntil is written as JSON null
		 * rather than left out.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemberStatus)
		{
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

			writer.name("state")
			Enum17Adapter.toJson(writer, customScalarAdapters, value.state)

			writer.name("experienceType")
			EnumAdapter5.toJson(writer, customScalarAdapters, value.experienceType)

			writer.name("pausedUntil")
			NullableAdapter(customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type)).toJson(writer, customScalarAdapters, value.pausedUntil)
		}
	}
}
