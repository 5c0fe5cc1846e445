/*
 * Holds one helper, callable from Java as a static method because of @JvmStatic.
 */
package transform

import android.view.View

object ViewTransformHelper {
    /** Gives the view a shadow of the given elevation in dp; a negative value leaves the view as it is. */
    @JvmStatic
    fun applyShadow(elevationDp: Float, view: View) {
        // The dp value is scaled by the screen density, so 4 dp at density 2.0 becomes 8 px. Zero
        // passes the check and sets elevation 0.
        if (elevationDp >= 0) view.elevation = elevationDp * view.resources.displayMetrics.density
    }
}
