package dialogdata

/**
 * Texts of the recover dialogs that use dialog_gain. A null text hides its view; showClose shows the
 * close (×) button.
 */
data class DialogContent(
    val title: String? = "温馨提示",
    val tip: String? = null,
    val content: String? = null,
    val labelL: String? = "取消",
    val labelR: String? = "确定",
    val showClose: Boolean = false,
)
