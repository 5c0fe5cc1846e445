// Stands in for com.rainy.dialog's SweetDialog; only its Button type is referenced (by branches that never run here).
package com.rainy.dialog

import androidx.fragment.app.DialogFragment

class SweetDialog : DialogFragment() {
    class Button(val dismissOnClick: Boolean, val onClick: (() -> Unit)?)
}
