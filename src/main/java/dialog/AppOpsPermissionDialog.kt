/*
 * Builds one AlertDialog at construction and exposes show and isShowing on it, so callers can
 * check before showing it again. OK runs the callback, and cancel only closes the dialog.
 */
package dialog

import android.app.AlertDialog
import android.content.Context

/** Asks the user before a permission request; confirming runs [positiveCallback]. */
class AppOpsPermissionDialog(
    context: Context,
    title: String? = null,
    message: String? = null,
    private val positiveCallback: () -> Unit
) {
    private val dialog: AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { _, _ -> positiveCallback() }
        .setNegativeButton(android.R.string.cancel, null)
        .create()

    val isShowing: Boolean
        get() = dialog.isShowing

    fun show() = dialog.show()
}
