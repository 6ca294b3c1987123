package co.velratix.rider.test.resources

import app.config.AppConfigKey
import app.graphql2.AppComponent
import app.nav.InternalStrings
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import co.velratix.rider.ShadowAWSMobileClient
import javax.inject.Provider
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 64, from MainActivity: a member with internal access opens "Test case" from the More tab's development section;
 * the tool provisions a test member and bike on the test API (the stand-in server) and authorizes that member, and
 * shows the member's phone and access token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class, shadows = [ShadowAWSMobileClient::class], instrumentedPackages = ["com.amazonaws.mobile.client"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProvisionTestCaseTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun internalMemberProvisionsATestCase() {
        driver.server.store.map("account")["groups"] = listOf("employees")
        val app = driver.start()
        // The tool's test API has a fixed address (the development member API); on this machine it is the stand-in.
        val component = app.generatedComponent() as AppComponent
        val client = component.httpClientProvider.get()
        val testApi = AppConfigKey.MEMBER_API_URL.developmentValue.toHttpUrl()
        val standIn = driver.server.graphqlUrl().toHttpUrl()
        val mapped: OkHttpClient = client.newBuilder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(if (request.url.host == testApi.host && request.url.port == testApi.port) {
                request.newBuilder().url(request.url.newBuilder().host(standIn.host).port(standIn.port).build()).build()
            } else request)
        }.build()
        component.httpClientProvider = Provider { mapped }
        driver.launch()
        driver.signIn()
        val activity = driver.activity

        driver.click(activity.getString(resources.R.string.more_title))
        driver.click(activity.getString(InternalStrings.internal_test_case))
        // The tool provisions at once: the stand-in holds the new member, whom the tool then authorizes.
        await { driver.server.store.list("testCases").isNotEmpty() }
        val member = driver.server.store.list("testCases").single()["member"] as Map<*, *>
        driver.awaitShown(member["phone"] as String)
        // Authorized, the tool shows the access token the test API handed out.
        await { driver.server.store.data["accessToken"] != null }
        driver.awaitShown(driver.server.store.data["accessToken"] as String)
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + RiderAppDriver.PATIENCE_MS
        while (!done() && System.currentTimeMillis() < end) driver.idle(50)
    }
}
