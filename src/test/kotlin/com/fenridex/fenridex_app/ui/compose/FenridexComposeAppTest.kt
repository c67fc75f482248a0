package com.fenridex.fenridex_app.ui.compose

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

/** The shell with a stored session: MainActivity starts on Home; the session ends in two ways. */
@RunWith(AndroidJUnit4::class)
class FenridexComposeAppTest {
    private val stub = StubSession(signedInAs = "asha@fenridex.test")
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun logOutFromTheDrawer() {
        waitForText("Welcome back,")
        compose.onNodeWithText("☰").performClick()
        compose.onNodeWithText("🚪 Logout").performClick()

        waitForText("Sign in to continue")
        assertNull(TokenManager.getToken(stub.context))
    }

    @Test
    fun aTokenTheServerNoLongerKnowsReturnsToLogin() {
        waitForText("Welcome back,")
        stub.server.state.tokens.clear()
        compose.onNodeWithText("Orders").performClick()

        waitForText("Sign in to continue")
        assertNull(TokenManager.getToken(stub.context))
    }
}
