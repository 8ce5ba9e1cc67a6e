package app.permission

import android.view.View
import app.ui.widget.TouchFeedbackListener

object ViewUtils {

    /** Gives each view the pressed-state feedback of [TouchFeedbackListener]. */
    @JvmStatic
    fun applyTouchFeedback(vararg views: View) {
        for (view in views) view.setOnTouchListener(TouchFeedbackListener())
    }
}
