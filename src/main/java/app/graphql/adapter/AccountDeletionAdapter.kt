package app.graphql.adapter

import app.graphql2.InitiateAccountDeletionMutation
import sg.b_2
import sg.d_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

internal object AccountDeletionAdapter : b_2<InitiateAccountDeletionMutation.Data2>
{
	private val fieldNames = listOf(
			"initiateAccountDeletion"
	)

	override fun a(reader: f_2, customScalarAdapters: r_2): InitiateAccountDeletionMutation.Data2
	{
		var initiateAccountDeletion: Boolean? = null

		while(true)
		{
			when(reader.W0(fieldNames))
			{
				0 -> initiateAccountDeletion = d_2.f.a(reader, customScalarAdapters)
				else -> break
			}
		}

		return InitiateAccountDeletionMutation.Data2(
				initiateAccountDeletion = initiateAccountDeletion!!
		)
	}

	override fun b(writer: g_2, customScalarAdapters: r_2, value: InitiateAccountDeletionMutation.Data2)
	{
		writer.name("initiateAccountDeletion")
		d_2.f.b(writer, customScalarAdapters, value.initiateAccountDeletion)
	}
}
