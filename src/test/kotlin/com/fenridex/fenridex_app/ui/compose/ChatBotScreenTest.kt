/*
 * Drives the chat bot, reached from the drawer of a signed-in MainActivity, and checks the support
 * chats the stub server records. The rule chain starts the server, stores the customer's session
 * and then launches the activity. openChatBot opens the bot through the drawer. say replaces the
 * text of the only editable node and taps Send. waitFor polls for a substring for up to 20 s.
 */
package com.fenridex.fenridex_app.ui.compose

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenridex.fenridex_app.MainActivity
import com.fenridex.fenridex_app.StubApi
import com.fenridex.stubs.api.chats
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A screen tall enough for the whole drawer. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h900dp")
class ChatBotScreenTest {
    private val api = StubApi()
    /**
     * Runs inside api, after the server is up and the session cleared, and before compose launches
     * the activity.
     */
    private val session = object : ExternalResource() {
        override fun before() { api.signIn() }
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(api).around(session).around(compose)

    /**
     * This is a getter, so the chats are read afresh on each use.
     */
    private val chats get() = api.state.chats().all

    /** Signed in, the app opens on Home; the drawer leads to the chat bot. */
    private fun openChatBot() {
        compose.onNodeWithText("☰").performClick()
        // Matched by substring, so the drawer item may carry more text around the name.
        compose.onNodeWithText("Chat Bot", substring = true).performClick()
        waitFor("Send")
    }

    private fun waitFor(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun say(text: String) {
        // onNode requires exactly one node with a set-text action, which is the message field.
        compose.onNode(hasSetTextAction()).performTextReplacement(text)
        compose.onNodeWithText("Send").performClick()
    }

    @Test
    fun orderHelpMessageCreatesASupportChat() {
        openChatBot()
        say("I need help with my order")
        waitFor("what went wrong")
        say("The milk arrived spilt")
        // Matched by substring, because the full reply includes the chat number, which is checked
        // below.
        waitFor("is open.")

        // single fails if no chat, or more than one, was created.
        val chat = chats.single()
        assertEquals("order_help", chat.intent)
        assertEquals("The milk arrived spilt", chat.message)
        assertEquals(null, chat.vendorStore)
        assertEquals(api.state.userByEmail(StubApi.CUSTOMER)!!.id, chat.userId)
        compose.onNodeWithText("Chat #${chat.id} is open.").assertExists()
    }

    @Test
    fun customRequestWithChosenProductsGoesToTheChosenShop() {
        openChatBot()
        say("shop")
        waitFor("Which shop?")
        // The shop is typed in lower case with a space, yet the reply names it "Daily Dairy" and
        // the chat goes to the slug daily-dairy.
        say("daily dairy")
        waitFor("Check what you want from Daily Dairy")
        // The product may lie below the visible part of the scrollable list.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Paneer (200 g)"))
        compose.onNodeWithText("Paneer (200 g)").performClick()
        say("Two packs, before 8 am")
        waitFor("is open.")

        val chat = chats.single()
        assertEquals("custom_request", chat.intent)
        assertEquals("daily-dairy", chat.vendorStore)
        // The checked products come first on a "Products:" line, followed by a newline and the
        // typed text.
        assertEquals("Products: Paneer (200 g)\nTwo packs, before 8 am", chat.message)
        compose.onNodeWithText("Chat #${chat.id} with daily-dairy is open.").assertExists()
    }

    @Test
    fun anUnknownShopIsAskedForAgainAndNothingIsSent() {
        openChatBot()
        say("shop")
        waitFor("Which shop?")
        say("Nowhere Stores")
        // A substring match, so the list of shops the reply offers only has to begin with this
        // one.
        waitFor("I don't know that shop. Choose one of: Green Basket")
        compose.onNodeWithText("Paneer (200 g)").assertDoesNotExist()
        // No chat is recorded for an unknown shop.
        assertEquals(0, chats.size)
    }

    @Test
    fun registrationOptionsOpenTheirLinks() {
        openChatBot()
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        // Each button is matched on its whole text, so "Registrarse" doesn't match the longer
        // labels.
        mapOf(
            "Registrarse como empleado de tienda" to "https://signup-portal.example/register?role=store_employee",
            "Registrarse como vendedor" to "https://signup-portal.example/register?role=sales_employee",
            "Registrarse" to "https://signup-portal.example/register",
        ).forEach { (button, url) ->
            compose.onNodeWithText(button).performClick()
            // nextStartedActivity takes the oldest started intent off the shadow's queue, so each
            // check sees the intent its own click started.
            val intent = app.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }
    }

    @Test
    fun backOpensShop() {
        openChatBot()
        // Back is dispatched on the UI thread, as a system back press would be.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        // The chat bot's Send button is gone.
        compose.onNodeWithText("Send").assertDoesNotExist()
        // The top bar's title (beside the location) names the route shown.
        compose.onNode(hasText("Shop") and hasText("Select Location", substring = true)).assertExists()
    }
}
