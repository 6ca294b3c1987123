package app.graphql.adapter

import app.graphql2.InitializeLockUnlockCodeMutation
import sg.d_2
import sg.r_2
import json.writer.g_2

internal object ErrorCodeAdapter
{
	fun write(writer: g_2, customScalarAdapters: r_2, value: InitializeLockUnlockCodeMutation)
	{
		writer.name("code")
		d_2.a.b(writer, customScalarAdapters, value.code)
	}
}
