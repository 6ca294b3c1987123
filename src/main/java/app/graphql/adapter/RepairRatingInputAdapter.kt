package app.graphql.adapter

import app.graphql2.RepairRatingMutation
import sg.d_2
import sg.j0_2
import sg.r_2
import json.writer.g_2

internal object RepairRatingInputAdapter
{
	fun write(writer: g_2, customScalarAdapters: r_2, value: RepairRatingMutation)
	{
		writer.name("repairBookingId")
		d_2.a.b(writer, customScalarAdapters, value.repairBookingId)

		writer.name("rating")
		d_2.a.b(writer, customScalarAdapters, value.rating)

		if(value.message is j0_2.c_2)
		{
			writer.name("message")
			d_2.b(d_2.i).b(writer, customScalarAdapters, value.message)
		}
	}
}
