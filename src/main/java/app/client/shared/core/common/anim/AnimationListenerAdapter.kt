package app.client.shared.core.common.anim

import android.view.animation.Animation

/** An [Animation.AnimationListener] whose callbacks do nothing until overridden. */
abstract class AnimationListenerAdapter : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
}
