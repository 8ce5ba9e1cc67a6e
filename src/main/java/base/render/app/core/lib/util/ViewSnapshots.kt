package base.render.app.core.lib.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Draws a view into a bitmap of its current size.
 */
object ViewSnapshots {

    /** A view that is missing or not measured yet gives a 1x1 transparent bitmap. */
    @JvmStatic
    fun capture(view: View?): Bitmap {
        if (view == null || view.width <= 0 || view.height <= 0) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
