package com.fenridex.fenridex_app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.fenridex.fenridex_app.DrawerHostActivity
import com.fenridex.fenridex_app.R
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Launches DrawerHostActivity and drives it as a user would: drawer, taps, typing. */
class DrawerHostDriver {
    /**
     * setup() creates, starts and resumes the activity as soon as the driver is constructed.
     */
    val activity: DrawerHostActivity = Robolectric.buildActivity(DrawerHostActivity::class.java).setup().get()

    /** Runs the main looper (and its frames) for a moment of simulated time. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Idles until [condition] holds; network answers arrive on the main looper meanwhile. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        // Real time, because network replies come from threads that simulated looper time cannot
        // hurry.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            // Sleeping gives those threads a chance to post their answers before the next idle.
            Thread.sleep(20)
        }
    }

    /** The shown text views under [root] whose text is [text]. */
    fun textViews(text: String, root: View = activity.window.decorView): List<TextView> = when {
        // isShown also checks ancestors, so a hidden group's children are skipped too.
        !root.isShown -> emptyList()
        root is TextView && root.text.toString() == text -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { textViews(text, root.getChildAt(it)) }
        else -> emptyList()
    }

    fun shows(text: String) = textViews(text).isNotEmpty()

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    fun text(id: Int) = view<TextView>(id).text.toString()

    /** Taps the view showing [text], or the nearest clickable view holding it. */
    fun tap(text: String, root: View = activity.window.decorView) {
        var target: View = textViews(text, root).firstOrNull() ?: error("Nothing shows \"$text\"")
        // Climbs to the first clickable ancestor; if none exists, the cast fails once it reaches
        // the decor view's parent.
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        idle()
    }

    /** Opens the drawer with the toolbar's button and picks the item titled [title]. */
    fun openFromDrawer(title: String) {
        // The first ImageButton among the toolbar's children is taken as the drawer button.
        val toolbar = view<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // The drawer slides in as frames are drawn.
        val decor = activity.window.decorView
        // One canvas is reused for every frame drawn while waiting.
        val frame = Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))
        // Drawing each round moves the slide on; isDrawerOpen turns true only when the drawer is
        // fully open.
        waitUntil("the drawer") { decor.draw(frame); view<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START) }
        tap(title, view(R.id.nav_view))
        idle()
    }

    companion object {
        /** Runs [block] and returns what reached the main thread's uncaught-exception handler meanwhile. */
        fun crashesDuring(block: () -> Unit): List<Throwable> {
            val crashes = mutableListOf<Throwable>()
            val thread = Thread.currentThread()
            val previous = thread.uncaughtExceptionHandler
            thread.setUncaughtExceptionHandler { _, e -> crashes += e }
            // The previous handler comes back even if block throws; an exception thrown by block
            // itself propagates and is not collected.
            try { block() } finally { thread.uncaughtExceptionHandler = previous }
            return crashes
        }
    }
}
