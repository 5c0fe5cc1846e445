/*
 * Static helpers that the binding classes call to apply values to views: visibility, click
 * listeners and Glide image loading. @JvmStatic lets Java callers reach them as plain static
 * methods.
 */
package adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * The binding adapters that the hand-written *BindingImpl classes call.
 */
object ViewBindingAdapters {

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // False gives GONE, so the view also gives up its layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** A null listener removes the click handler. */
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    fun setOnClickAction(view: View, action: (() -> Unit)?) {
        // Wraps the no-argument action in a listener that ignores the clicked view; a null action
        // passes null and clears the listener.
        view.setOnClickListener(action?.let { { _: View -> it() } })
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        Glide.with(view).load(url).placeholder(placeholder).error(error).into(view)
    }
}
