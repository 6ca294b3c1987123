package app.graphql.adapter

import app.adapter.EnumAdapter5
import app.adapter.Enum17Adapter
import app.api.AWSDateTimeScalar
import app.api.CustomerState
import app.api.ExperienceType
import app.graphql2.StatusQuery
import app.graphql2.StatusQuery.StatusData.MemberStatus
import java.time.ZonedDateTime
import sg.b_2
import sg.d_2
import sg.f0_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

internal object MemberStatusAdapter : b_2<StatusQuery.StatusData>
{
	private val fieldNames = listOf(
			"memberStatus"
	)

	override fun a(reader: f_2, customScalarAdapters: r_2): StatusQuery.StatusData
	{
		var memberStatus: MemberStatus? = null

		while(true)
		{
			when(reader.W0(fieldNames))
			{
				0 -> memberStatus = f0_2(MemberStatusFieldsAdapter, false).a(reader, customScalarAdapters)
				else -> break
			}
		}

		return StatusQuery.StatusData(
				memberStatus = memberStatus!!
		)
	}

	override fun b(writer: g_2, customScalarAdapters: r_2, value: StatusQuery.StatusData)
	{
		writer.name("memberStatus")
		f0_2(MemberStatusFieldsAdapter, false).b(writer, customScalarAdapters, value.memberStatus)
	}


	object MemberStatusFieldsAdapter : b_2<MemberStatus>
	{
		private val fieldNames = listOf(
				"__typename",
				"state",
				"experienceType",
				"pausedUntil"
		)

		override fun a(reader: f_2, customScalarAdapters: r_2): MemberStatus
		{
			var typeName: String? = null
			var state: CustomerState? = null
			var experienceType: ExperienceType? = null
			var pausedUntil: ZonedDateTime? = null

			while(true)
			{
				when(reader.W0(fieldNames))
				{
					0 -> typeName = d_2.a.a(reader, customScalarAdapters)
					1 -> state = Enum17Adapter.fromReader(reader, customScalarAdapters)
					2 -> experienceType = EnumAdapter5.fromJson(reader, customScalarAdapters)
					3 -> pausedUntil = d_2.a(customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type)).a(reader, customScalarAdapters)
					else -> break
				}
			}

			return MemberStatus(
					typeName = typeName!!,
					state = state!!,
					experienceType = experienceType!!,
					pausedUntil = pausedUntil
			)
		}

		override fun b(writer: g_2, customScalarAdapters: r_2, value: MemberStatus)
		{
			writer.name("__typename")
			d_2.a.b(writer, customScalarAdapters, value.typeName)

			writer.name("state")
			Enum17Adapter.write(writer, customScalarAdapters, value.state)

			writer.name("experienceType")
			EnumAdapter5.toJson(writer, customScalarAdapters, value.experienceType)

			writer.name("pausedUntil")
			d_2.a(customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type)).b(writer, customScalarAdapters, value.pausedUntil)
		}
	}
}
