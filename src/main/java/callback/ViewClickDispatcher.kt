/*
 * Connects View.OnClickListener to a binding's single callback method; each instance carries a
 * sourceId, so one Callback can tell its click sites apart.
 */
package callback

import android.view.View

/** A click listener that reports its view to the binding with the id of its click site. */
class ViewClickDispatcher(private val callback: Callback, private val sourceId: Int) : View.OnClickListener {

    interface Callback {
        fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?)
    }

    override fun onClick(v: View?) = callback._internalCallbackOnClick(sourceId, v)
}
