package dialog

import android.app.AlertDialog
import android.content.Context

/** Tells what a permission that is being requested is for, while the system asks. */
class DimConfig(context: Context, title: String, description: String) {
    private val dialog: AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(description)
        .create()

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}
