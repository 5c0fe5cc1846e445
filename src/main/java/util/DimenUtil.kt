/*
 * Converts dp to pixels. Adding 0.5 before truncating rounds to nearest: 11 dp at density 1.5 is
 * 16.5, plus 0.5 is 17.0, which becomes 17.
 */
package util

import android.content.Context

object DimenUtil {
    /** dp to whole pixels for the screen's density, rounded. */
    fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
