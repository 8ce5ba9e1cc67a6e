package lib.app.main.wifi.ext

import androidx.fragment.app.FragmentActivity
import app.dialog.BaseDialogFragment

/** Shows the dialog on the activity under the default tag. */
fun BaseDialogFragment<*, *>.show(activity: FragmentActivity) = showDialog(activity, null)
