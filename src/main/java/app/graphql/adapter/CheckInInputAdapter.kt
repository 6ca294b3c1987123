package app.graphql.adapter

import app.graphql2.CancellationDropoffMutation
import sg.b0_2
import sg.d_2
import sg.j0_2
import sg.r_2
import json.writer.g_2

internal object CheckInInputAdapter
{
	fun write(writer: g_2, customScalarAdapters: r_2, value: CancellationDropoffMutation)
	{
		writer.name("address")
		d_2.a.b(writer, customScalarAdapters, value.address)

		if(value.stationId is j0_2.c_2)
		{
			writer.name("stationId")
			d_2.b(d_2.i).b(writer, customScalarAdapters, value.stationId)
		}

		writer.name("latitude")
		d_2.c.b(writer, customScalarAdapters, value.latitude)

		writer.name("longitude")
		d_2.c.b(writer, customScalarAdapters, value.longitude)

		writer.name("photoUrl")
		d_2.a.b(writer, customScalarAdapters, value.photoUrl)

		writer.name("checkedDropoffAccessoryKeys")
		b0_2(d_2.a).b(writer, customScalarAdapters, value.checkedDropoffAccessoryKeys)

		if(value.lockCombination is j0_2.c_2)
		{
			writer.name("lockCombination")
			d_2.b(d_2.i).b(writer, customScalarAdapters, value.lockCombination)
		}

		if(value.unlockCode is j0_2.c_2)
		{
			writer.name("unlockCode")
			d_2.b(d_2.i).b(writer, customScalarAdapters, value.unlockCode)
		}

		writer.name("dryRun")
		d_2.f.b(writer, customScalarAdapters, value.dryRun)
	}
}
