/*
 * Drives MainActivity's login, registration and reset screens against the stub server and checks
 * the server's state afterwards. The rules start the server and clear the session before the
 * activity launches, so each test begins on the login screen. waitForText moves the Compose test
 * clock while it polls, and sendOtp reads the one-time code from the snackbar so a test can type
 * it back.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenridex.fenridex_app.MainActivity
import com.fenridex.fenridex_app.StubApi
import com.fenridex.fenridex_app.data.api.TokenManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Sign-in, registration and password reset, from the login screen MainActivity starts on. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class AuthScreensTest {
    @get:Rule(order = 0)
    val api = StubApi()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /** Waits for [text], stepping the test clock so transitions and snackbars move on meanwhile. */
    private fun waitForText(text: String, substring: Boolean = false, present: Boolean = true) = compose.waitUntil(10_000) {
        // Each poll advances the test clock by 50 ms. With present false, the wait is for the text
        // to disappear.
        compose.mainClock.advanceTimeBy(50)
        compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() == present
    }

    /** Types into the field labelled [label]. */
    private fun type(label: String, text: String) = compose.onNodeWithText(label).performTextInput(text)

    /** Sends an OTP to [target] with [button] and returns the local code the snackbar shows. */
    private fun sendOtp(button: String, target: String): String {
        compose.onNodeWithText(button).performClick()
        waitForText("OTP sent to $target", substring = true)
        // The snackbar's text may be several strings, so they are joined before the code is
        // searched for.
        val shown = compose.onNodeWithText("OTP sent to $target", substring = true).fetchSemanticsNode()
            .config[SemanticsProperties.Text].joinToString()
        compose.mainClock.advanceTimeBy(10_000) // the snackbar goes, so the next message shows
        // The !! fails when the message shows no digits after "Local OTP:".
        return Regex("Local OTP: (\\d+)").find(shown)!!.groupValues[1]
    }

    @Test
    fun logInShowsHomeAndKeepsTheServersToken() {
        compose.onNodeWithText("Login").performClick()
        // Empty fields are caught before any request is made.
        waitForText("Please enter email and password")

        type("Email", StubApi.CUSTOMER)
        type("Password", "not-her-password")
        compose.onNodeWithText("Login").performClick()
        waitForText("Invalid email or password", substring = true)
        // The typed e-mail survives the refused login.
        compose.onNodeWithText(StubApi.CUSTOMER).assertIsDisplayed()

        // The Password field is still found by its label, and its text is replaced rather than
        // added to.
        compose.onNodeWithText("Password").performTextReplacement(StubApi.CUSTOMER_PASSWORD)
        compose.onNodeWithText("Login").performClick()
        waitForText("Welcome back,")
        // Home shows without the drawer's Logout item on screen.
        compose.onNodeWithText("🚪 Logout").assertIsNotDisplayed()

        val token = TokenManager.getToken(compose.activity)!!
        // The stored token is the one the stub issued to user 1, the seeded customer.
        assertEquals(1, api.state.userOfToken(token)?.id)
    }

    @Test
    fun registerWithEmailAndPhoneOtps() {
        compose.onNodeWithText("New here? Create an account").performClick()
        type("Name", "Meera Nair")
        type("Email", "meera@fenridex.test")
        val emailOtp = sendOtp("Send email OTP", "meera@fenridex.test")
        type("Email OTP", emailOtp)
        type("Phone", "9000000009")
        val phoneOtp = sendOtp("Send phone OTP", "9000000009")
        type("Phone OTP", phoneOtp)
        type("Password", "meera-pass")
        type("Confirm password", "meera-pass")
        // At this screen size Register may sit below the fold, so it is scrolled into view first.
        compose.onNodeWithText("Register").performScrollTo().performClick()
        waitForText("Registration successful")

        // A successful registration returns to the login screen.
        compose.onNodeWithText("Sign in to continue").assertIsDisplayed()
        val user = api.state.userByEmail("meera@fenridex.test")!!
        assertEquals("9000000009", user.phone)
        // The stub keeps the password as given, so it can be compared directly.
        assertEquals("meera-pass", user.password)

        // Signed in, Back from Home closes the app rather than showing Login again.
        compose.mainClock.advanceTimeBy(10_000)
        type("Email", "meera@fenridex.test")
        type("Password", "meera-pass")
        compose.onNodeWithText("Login").performClick()
        waitForText("Welcome back,")
        // Back is sent through the dispatcher on the UI thread, as a system back press would be.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        // isFinishing shows the activity is closing instead of returning to the login screen.
        assertTrue(compose.activity.isFinishing)
    }

    @Test
    fun resetPasswordThenLogInWithTheNewOne() {
        compose.onNodeWithText("Forgot password?").performClick()
        type("Account email", "asha@fenridex.test")
        val otp = sendOtp("Send OTP", "asha@fenridex.test")
        type("OTP", otp)
        type("New password", "asha-new-pass")
        type("Confirm new password", "asha-new-pass")
        compose.onNodeWithText("Reset password").performScrollTo().performClick()
        waitForText("Password updated")
        // Login's transition in must end before its fields are typed into.
        compose.mainClock.advanceTimeBy(10_000)
        // Waits until the reset screen has gone.
        waitForText("Reset your password", present = false)
        assertEquals("asha-new-pass", api.state.userByEmail("asha@fenridex.test")!!.password)

        type("Email", "asha@fenridex.test")
        type("Password", "asha-new-pass")
        compose.onNodeWithText("Login").performClick()
        waitForText("Welcome back,")
    }
}
