package app.graphql.adapter

import app.adapter.Enum13Adapter
import app.api.CancellationDropoffError
import app.graphql2.CancellationDropoffMutation
import sg.b_2
import sg.d_2
import sg.f0_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

internal object CancelDropoffAdapter : b_2<CancellationDropoffMutation.Data2>
{
	private val fieldNames = listOf(
			"cancellationDropoff"
	)

	override fun a(reader: f_2, customScalarAdapters: r_2): CancellationDropoffMutation.Data2
	{
		var cancellationDropoff: CancellationDropoffMutation.Data2.CancellationDropoffResult? = null

		while(true)
		{
			when(reader.W0(fieldNames))
			{
				0 -> cancellationDropoff = f0_2(CancelDropoffResultAdapter, false).a(reader, customScalarAdapters)
				else -> break
			}
		}

		return CancellationDropoffMutation.Data2(
				cancellationDropoff = cancellationDropoff!!
		)
	}

	override fun b(writer: g_2, customScalarAdapters: r_2, value: CancellationDropoffMutation.Data2)
	{
		writer.name("cancellationDropoff")
		f0_2(CancelDropoffResultAdapter, false).b(writer, customScalarAdapters, value.cancellationDropoff)
	}


	object CancelDropoffResultAdapter : b_2<CancellationDropoffMutation.Data2.CancellationDropoffResult>
	{
		private val fieldNames = listOf(
				"success",
				"error"
		)

		override fun a(reader: f_2, customScalarAdapters: r_2):	CancellationDropoffMutation.Data2.CancellationDropoffResult
		{
			var success: Boolean? = null
			var error: CancellationDropoffError? = null

			while(true)
			{
				when(reader.W0(fieldNames))
				{
					0 -> success = d_2.f.a(reader, customScalarAdapters)
					1 -> error = d_2.a(Enum13Adapter).a(reader, customScalarAdapters)
					else -> break
				}
			}

			return CancellationDropoffMutation.Data2.CancellationDropoffResult(
					success = success!!,
					error = error
			)
		}

		override fun b(writer: g_2, customScalarAdapters: r_2, value: CancellationDropoffMutation.Data2.CancellationDropoffResult)
		{
			writer.name("success")
			d_2.f.b(writer, customScalarAdapters, value.success)

			writer.name("error")
			d_2.a(Enum13Adapter).b(writer, customScalarAdapters, value.error)
		}
	}
}
