/*
 * Launches one activity under Robolectric against a freshly started stub API server and saves a
 * picture of its window. The server starts, and ApiClient.baseUrl points at it, before the
 * activity is built, so the screen's first requests reach the stub. A requested session is also
 * stored before launch, so the activity starts signed in. The main looper is then pumped for a
 * while, the decor view is drawn into a bitmap and written as PNG, and the finally block stops the
 * server however the launch ends.
 */
package com.fenridex.fenridex_app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenridex.fenridex_app.data.api.ApiClient
import com.fenridex.fenridex_app.data.api.TokenManager
import com.fenridex.stubs.api.StubApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command's launcher (`mvn -q test -Pstart [-Dstart.activity=...]`, left out of the
 * default test run): starts the stub API, launches the activity against it under Robolectric, lets
 * its first requests finish, and draws the window into target/screenshot-<Activity>.png. With
 * `-Dstart.user=<seeded e-mail>` that account's session is stored first.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    @Test
    fun start() {
        val server = StubApiServer.start()
        ApiClient.baseUrl = server.baseUrl
        // A blank property counts as unset. An e-mail that isn't seeded in the server's state
        // fails on the !! before anything launches. Whatever the account, the session is stored
        // with the customer role.
        System.getProperty("start.user")?.takeIf { it.isNotBlank() }?.let { email ->
            val user = server.state.userByEmail(email)!!
            TokenManager.saveToken(ApplicationProvider.getApplicationContext(), server.state.issueToken(user),
                "customer", "customer", user.email, user.name)
        }
        val name = System.getProperty("start.activity")?.takeIf { it.isNotBlank() } ?: MainActivity::class.java.name
        // A leading dot is read as relative to the app package, so ".MainActivity" becomes
        // com.fenridex.fenridex_app.MainActivity. asSubclass rejects a class that isn't an
        // Activity.
        val activityClass = Class.forName(if (name.startsWith(".")) "com.fenridex.fenridex_app$name" else name)
            .asSubclass(Activity::class.java)
        try {
            Robolectric.buildActivity(activityClass).setup().use { controller ->
                repeat(30) {
                    // Thirty rounds of 100 ms simulated time plus a 50 ms real sleep give about 3
                    // s on the looper's clock and 1.5 s of wall time, so answers from the server's
                    // threads can be posted and handled.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    Thread.sleep(50)
                }
                val view = controller.get().window.decorView
                // The bitmap takes the decor view's laid-out size, which comes from the
                // w411dp-h891dp qualifier.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                val file = File("target/screenshot-${activityClass.simpleName}.png").absoluteFile
                // PNG is lossless, so the quality argument of 100 has no effect.
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Screenshot: ${file.path}")
            }
        } finally {
            server.stop()
        }
    }
}
