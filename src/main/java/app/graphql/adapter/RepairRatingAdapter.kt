package app.graphql.adapter

import app.graphql2.RepairRatingMutation.Data
import app.graphql2.RepairRatingMutation.Data.RepairRatingResult
import sg.b_2
import sg.d_2
import sg.f0_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

internal object RepairRatingAdapter : b_2<Data>
{
	private val fieldNames = listOf(
			"repairRating"
	)

	override fun a(reader: f_2, customScalarAdapters: r_2): Data
	{
		var repairRating: RepairRatingResult? = null

		while(true)
		{
			when(reader.W0(fieldNames))
			{
				0 -> repairRating = f0_2(RepairRatingResultAdapter, false).a(reader, customScalarAdapters)
				else -> break
			}
		}

		return Data(
				repairRating = repairRating!!
		)
	}

	override fun b(writer: g_2, customScalarAdapters: r_2, value: Data)
	{
		writer.name("repairRating")
		f0_2(RepairRatingResultAdapter, false).b(writer, customScalarAdapters, value.repairRating)
	}


	object RepairRatingResultAdapter : b_2<RepairRatingResult>
	{
		private val fieldNames = listOf(
				"success"
		)

		override fun a(reader: f_2, customScalarAdapters: r_2): RepairRatingResult
		{
			var success: Boolean? = null

			while(true)
			{
				when(reader.W0(fieldNames))
				{
					0 -> success = d_2.f.a(reader, customScalarAdapters)
					else -> break
				}
			}

			return RepairRatingResult(
					success = success!!
			)
		}

		override fun b(writer: g_2, customScalarAdapters: r_2, value: RepairRatingResult)
		{
			writer.name("success")
			d_2.f.b(writer, customScalarAdapters, value.success)
		}
	}
}
