package app.useragent

class UserAgentProvider(val config: AppInfo) : () -> String {

    override fun invoke(): String {
        // Falls back to the bare prefix when the system property is absent.
        val const =
            System.getProperty("http.agent")?.let {
                "Rider/4647 $it"
            } ?: "Rider/4647"

        return const
    }
}
