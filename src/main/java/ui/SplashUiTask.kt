/*
 * Keeps all its state on the SplashActivity (tickCount, progressBar, timer, shouldNavigate), so
 * each run picks up where the previous one stopped.
 */
package ui

import com.altetec.sjhf.module.splash.SplashActivity

/**
 * One 50 ms tick of the splash, run on the UI thread: advances the progress bar by one step and,
 * once it is full, stops the timer and opens the main screen (once).
 */
class SplashUiTask(private val activity: SplashActivity) : Runnable {
    override fun run() {
        // Before the bar exists, a tick is dropped whole, tickCount included.
        val progressBar = activity.progressBar ?: return
        activity.tickCount++
        progressBar.progress = activity.tickCount
        if (activity.tickCount >= progressBar.max) {
            activity.timer.cancel()
            // The flag is cleared before navigating, so a tick still queued when the timer was
            // cancelled cannot open the main screen a second time.
            if (activity.shouldNavigate) {
                activity.shouldNavigate = false
                activity.navigateToMain()
            }
        }
    }
}
