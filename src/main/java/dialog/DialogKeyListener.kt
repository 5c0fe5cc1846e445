/*
 * Decides on each key press, reading the fragment's isDismissable at that moment, so the flag may
 * change while the dialog is open.
 */
package dialog

import android.content.DialogInterface
import android.view.KeyEvent
import com.altetec.sjhf.module.base.MYBaseDialogFragment

/**
 * The back key closes the dialog only when it is dismissable; otherwise the key is consumed.
 */
class DialogKeyListener(private val fragment: MYBaseDialogFragment<*>) : DialogInterface.OnKeyListener {
    /**
     * Returning true consumes the key. That happens only for back on a dialog that is not
     * dismissable; any other key is left to the dialog's own handling.
     */
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean =
        keyCode == KeyEvent.KEYCODE_BACK && !fragment.isDismissable
}
