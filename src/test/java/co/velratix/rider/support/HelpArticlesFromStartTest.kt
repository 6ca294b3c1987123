package co.velratix.rider.support

import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import resources.R

/** Job 43 from the start: the home's knowledge center lists the categories and opens an article; a link opens one by its slug. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HelpArticlesFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun theRiderReadsAnArticleByCategoryAndByLink() {
        // A second section holds a category of the same title as one of the first.
        @Suppress("UNCHECKED_CAST")
        (driver.server.store.map("knowledgeCenter")["sections"] as MutableList<Any>) += mapOf("title" to "Accessories",
            "articleCategories" to listOf(mapOf("slug" to "chain-lock", "icon" to "LOCK", "title" to "Lock", "articles" to listOf<Any>())))
        val activity = driver.startSignedIn()
        driver.click(activity.getString(R.string.knowledge_center_title))
        driver.awaitShown("Accessories")
        // A category of one article opens it.
        driver.click("Battery")
        driver.awaitShown("A full charge takes about four hours.")

        driver.open("exampleapp://supportcenter/articles/lock-basics")
        driver.awaitShown("Push the lock bolt down until it clicks.")
    }
}
