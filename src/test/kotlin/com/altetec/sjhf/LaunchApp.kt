/*
 * Runs the app's real start path as a smoke run that asserts nothing. The launch intent names the
 * first activity, and the main looper is pumped until the splash finishes or 15 seconds pass. The
 * activity the splash asked for is then built by hand, because Robolectric only records started
 * activities and does not run them. NativeGraphicsIfAvailable sets the graphics mode before
 * Robolectric starts, and screenshot draws only when that mode is NATIVE.
 */
package com.altetec.sjhf

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import java.io.File

/** The start (the host's part): launches the launcher activity (SplashActivity) under Robolectric, lets the splash
 *  run into the next screen, prints that screen's visible texts and writes target/screenshots/<Activity>.png.
 *  Not a *Test, so only `mvn -q test -Dtest=LaunchApp` runs it. */
@RunWith(NativeGraphicsIfAvailable::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class LaunchApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The !! stops the run at once if the package has no launcher entry.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() runs create, start, postCreate, resume and visible, so the window's views exist
        // before dump walks them.
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        println("== ${splash.javaClass.simpleName}")
        dump(splash.window.decorView, 0)
        // the splash's timer posts its progress ticks to the main thread: let them run until it finishes
        val deadline = System.currentTimeMillis() + 15_000
        // The loop normally ends when the splash finishes. The deadline keeps a splash that never
        // finishes from hanging the run.
        while (!splash.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            // The sleep gives the timer thread time to post ticks, and idle() then runs everything
            // posted so far on the main looper.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // nextStartedActivity is null when nothing was started. The run then prints a line and
        // returns without failing.
        val next = shadowOf(splash).nextStartedActivity ?: return println("splash started no activity")
        val activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        // images (Glide) load on background threads and are posted back to the main thread
        repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        println("== ${activity.javaClass.simpleName}")
        dump(activity.window.decorView, 0)
        screenshot(activity.window.decorView, activity.javaClass.simpleName)
    }

    private fun screenshot(root: View, name: String) {
        // Under LEGACY graphics drawing produces no real pixels, so no file is written.
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) != GraphicsMode.Mode.NATIVE) {
            return println("screenshot: none (LEGACY graphics: no native library for ${System.getProperty("os.name")}/${System.getProperty("os.arch")})")
        }
        // The bitmap takes the decor view's laid-out size, so it matches the screen set by the
        // @Config qualifiers.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory; mkdirs creates target/screenshots when it
        // is missing.
        val out = File("target/screenshots/$name.png").apply { parentFile!!.mkdirs() }
        // use closes the stream even if compress throws. PNG is lossless, so the quality value 100
        // has no effect.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath} ${bitmap.width}x${bitmap.height}")
    }

    private fun dump(v: View, depth: Int) {
        // A view that is not VISIBLE skips its whole subtree, so the texts of its children are not
        // printed either.
        if (v.visibility != View.VISIBLE) return
        (v as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { println("  ".repeat(depth) + "\"$it\"") }
        // Depth grows by one per level and indents two spaces per level, so the printed texts
        // follow the shape of the view tree.
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}

/** Robolectric runner with NATIVE graphics (real pixels) where Robolectric's native library exists for this OS/CPU,
 *  else LEGACY graphics and SQLite (set before Robolectric reads its configuration). */
class NativeGraphicsIfAvailable(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    /**
     * A companion init block runs when the runner class is first initialised, before its
     * constructor. That is before RobolectricTestRunner reads the graphics and SQLite properties.
     */
    companion object {
        init {
            val osName = System.getProperty("os.name").lowercase()
            // Maps os.name onto the folder names linux, mac and windows; any other OS name is used
            // as it stands.
            val os = when { "linux" in osName -> "linux"; "mac" in osName -> "mac"; "windows" in osName -> "windows"; else -> osName }
            // The JVM reports amd64 on 64-bit x86, while the library folder is named x86_64. Other
            // names such as aarch64 pass unchanged.
            val arch = System.getProperty("os.arch").lowercase().let { if (it == "amd64") "x86_64" else it }
            val found = listOf("android_runtime", "robolectric-nativeruntime").any { lib ->
                listOf(System.mapLibraryName(lib), "lib" + System.mapLibraryName(lib)).any {
                    // Both library names are looked up as resources on the test classpath under
                    // native/<os>/<arch>/.
                    NativeGraphicsIfAvailable::class.java.classLoader.getResource("native/$os/$arch/$it") != null
                }
            }
            // A value already given with -D wins; only properties that are not set get filled in.
            if (System.getProperty("robolectric.graphicsMode") == null)
                System.setProperty("robolectric.graphicsMode", if (found) "NATIVE" else "LEGACY")
            // SQLite falls back to LEGACY only when no native library was found, and again only if
            // nothing was set explicitly.
            if (!found && System.getProperty("robolectric.sqliteMode") == null)
                System.setProperty("robolectric.sqliteMode", "LEGACY")
        }
    }
}
