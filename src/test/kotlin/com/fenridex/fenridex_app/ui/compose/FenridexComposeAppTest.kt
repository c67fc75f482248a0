/*
 * Drives MainActivity's Compose UI on Robolectric against StubApi with a stored session, checking
 * navigation between Home, Orders, Profile, Cart and the drawer, and that both ways of ending a
 * session land on Login. The rule chain sets the order: the stub server starts first, then the
 * sign-in statement stores a token, and only then does the compose rule launch the activity, so
 * the app opens on Home. Screens load asynchronously against the stub, so each test first waits
 * for the Home greeting before tapping.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenridex.fenridex_app.MainActivity
import com.fenridex.fenridex_app.StubApi
import com.fenridex.fenridex_app.data.api.TokenManager
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.annotation.Config

/** With a stored session MainActivity starts on Home: its links, Orders, Profile, and the session ending. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class FenridexComposeAppTest {
    /**
     * Outermost rule; tests also change its server state directly to simulate what the server
     * knows.
     */
    private val api = StubApi()
    /**
     * Launches MainActivity when its rule runs, which is why it sits innermost in the chain.
     */
    private val compose = createAndroidComposeRule<MainActivity>()

    /** The session is stored before the activity starts. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(api)
        .around { base, _ -> object : Statement() { override fun evaluate() { api.signIn(); base.evaluate() } } }
        .around(compose)

    /**
     * Polls for up to 10 s until a node shows exactly this text (substring matching is off); an
     * empty match list keeps waiting, and only the timeout fails the test.
     */
    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun logOutFromTheDrawer() {
        waitForText("Welcome back,")
        // Opens the drawer; its items only exist in the tree once it is open.
        compose.onNodeWithText("☰").performClick()
        compose.onNodeWithText("🚪 Logout").performClick()

        waitForText("Sign in to continue")
        // Logging out must also remove the locally stored token, not just change screens.
        assertNull(TokenManager.getToken(compose.activity))
        // The drawer is closed, so Login takes taps.
        compose.onNodeWithText("Forgot password?").performClick()
        // Reaching the reset screen proves the tap on Login was not swallowed.
        waitForText("Reset your password")
    }

    @Test
    fun aTokenTheServerNoLongerKnowsReturnsToLogin() {
        waitForText("Welcome back,")
        // Emptying the server's token set makes the stored token unknown, so the next
        // authenticated request, loading Orders, is rejected; the test expects that rejection to
        // clear the token and show Login.
        api.state.tokens.clear()
        compose.onNodeWithText("Orders").performClick()

        waitForText("Sign in to continue")
        assertNull(TokenManager.getToken(compose.activity))
    }

    /**
     * The back dispatcher is called on the UI thread, not on the test thread.
     */
    private fun back() = compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }

    @Test
    fun homeSegmentsAndCardsNavigate() {
        waitForText("Welcome back,")
        // Tapping the banner leads to the offers screen.
        compose.onNodeWithText("Fresh fruit week").performClick()
        waitForText("Offers for you")
        back()
        // The banner moves on once it has been opened.
        waitForText("Home services")
        // "See all" is a second way into the same offers screen.
        compose.onNodeWithText("See all").performClick()
        waitForText("Offers for you")
        back()
        // A Home segment opens Shop already filtered to that segment, shown by its store
        // appearing.
        compose.onNodeWithText("Fresh").performClick()
        waitForText("Daily Essentials Store")
        back()
        waitForText("Welcome back,")
        // The shops card opens Shop on its first segment again, not on Fresh.
        compose.onNodeWithText("🛍️ Shops near you").performClick()
        waitForText("Shops near you")
        // No node with that store means Shop opened without the earlier Fresh filter.
        compose.onAllNodesWithText("Daily Essentials Store").assertCountEquals(0)
    }

    /** Taps [tap] (after opening the drawer when [fromDrawer]) and waits for [shows]. */
    private fun open(tap: String, shows: String, fromDrawer: Boolean = false) {
        // Drawer items are only tappable once the drawer is open, hence the optional first tap.
        if (fromDrawer) compose.onNodeWithText("☰").performClick()
        compose.onNodeWithText(tap).performClick()
        waitForText(shows)
    }

    @Test
    fun eachTabAndDrawerItemShowsItsOwnScreen() {
        waitForText("Welcome back,")
        open("\uD83D\uDED2", "Your cart")
        open("Orders", "Toned Milk (1 L)")
        open("Home", "Welcome back,")
        // A count of zero shows the cart screen was replaced, not left underneath Home.
        compose.onAllNodesWithText("Your cart").assertCountEquals(0)

        // Drawer items carry an icon prefix, which tells them apart from the plain bottom-tab
        // labels.
        open("\uD83D\uDC64 Profile", "asha@fenridex.test", fromDrawer = true)
        open("\uD83C\uDFE0 Home", "Welcome back,", fromDrawer = true)
        open("Orders", "Toned Milk (1 L)")
        // Switching tabs after Profile leaves no Profile content in the tree.
        compose.onAllNodesWithText("asha@fenridex.test").assertCountEquals(0)
    }

    @Test
    fun logOutFromProfile() {
        waitForText("Welcome back,")
        compose.onNodeWithText("\uD83D\uDC64").performClick()
        waitForText("asha@fenridex.test")
        compose.onNodeWithText("Logout").performClick()

        waitForText("Sign in to continue")
        assertNull(TokenManager.getToken(compose.activity))
    }

    @Test
    fun ordersListsTheUsersOwnOrders() {
        waitForText("Welcome back,")
        compose.onNodeWithText("Orders").performClick()
        waitForText("Toned Milk (1 L)")

        // assertIsDisplayed needs the row visible on screen, while the count check below asks only
        // that the other item is absent from the tree, as it is not among this user's orders.
        compose.onNodeWithText("Basmati Rice (5 kg)").assertIsDisplayed()
        compose.onAllNodesWithText("Pav (6 pcs)").assertCountEquals(0)
    }
}
