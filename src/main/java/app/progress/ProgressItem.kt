package app.progress

import androidx.annotation.DrawableRes

/**
 * One thing battery saving optimises: its title and icon, whether it still waits for the
 * optimisation, and whether it is picked.
 */
class ProgressItem(val title: String, @DrawableRes val iconRes: Int) {
    var isPending = true
    var isChecked = true
}
