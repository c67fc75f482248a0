package com.fenridex.fenridex_app.ui.compose

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenridex.fenridex_app.MainActivity
import com.fenridex.fenridex_app.StubSession
import com.fenridex.fenridex_app.data.api.TokenManager
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith

/** Home, Profile and Orders for the seeded customer Asha. */
@RunWith(AndroidJUnit4::class)
class SignedInScreensTest {
    private val stub = StubSession(signedInAs = "asha@fenridex.test")
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun homeCardsNavigate() {
        waitForText("Welcome back,")
        compose.onNodeWithText("Fresh fruit week").performClick()
        waitForText("Offers for you")
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        // The banner moves on once it has been opened.
        waitForText("Home services")
        compose.onNodeWithText("See all").performClick()
        waitForText("Offers for you")
    }

    @Test
    fun logOutFromProfile() {
        waitForText("Welcome back,")
        compose.onNodeWithText("\uD83D\uDC64").performClick()
        waitForText("asha@fenridex.test")
        compose.onNodeWithText("Logout").performClick()

        waitForText("Sign in to continue")
        assertNull(TokenManager.getToken(stub.context))
    }

    @Test
    fun ordersListsTheUsersOwnOrders() {
        waitForText("Welcome back,")
        compose.onNodeWithText("Orders").performClick()
        waitForText("Toned Milk (1 L)")

        compose.onNodeWithText("Basmati Rice (5 kg)").assertIsDisplayed()
        compose.onAllNodesWithText("Pav (6 pcs)").assertCountEquals(0)
    }
}
