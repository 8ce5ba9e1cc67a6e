/*
 * Animates a progress value from 0 to 100 across the items from ProgressRepository and exposes
 * both the value and the current item through LiveData. Each item owns an equal band of 100 /
 * size. The repository is reset when the animation ends or is cancelled.
 */
package app.progress

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torsavio.library.common.utils.AnimationHelper
import java.util.Random

class ProgressViewModel : ViewModel() {

    private val progress = MutableLiveData<Int>()
    private val random = Random()
    val currentItem = MutableLiveData<ProgressItem>()

    fun startProgress() {
        val optimizeList = ProgressRepository.getItems()

        if (optimizeList.isNotEmpty()) {
            // A single random draw is scaled by the item count. For example, 4 items and a draw of
            // 300 give 2000 + 1200 = 3200 ms.
            val duration = 2000 + random.nextInt(800) * optimizeList.size
            val numbRank = 100 / optimizeList.size
            currentItem.value = optimizeList[0]
            val animator = AnimationHelper
                .createAnimator(0, 100) { updateProgress(numbRank, optimizeList, it) }!!
                .setDuration(duration.toLong())
            animator.addListener(AnimationEndListener())
            animator.start()
        }
    }

    private fun updateProgress(numbRank: Int, optimizeList: List<ProgressItem>, animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        progress.value = value

        // With 3 items numbRank is 33, so value 99 gives index 3. The bound check then keeps the
        // last item instead of indexing past the list.
        val index = value / numbRank
        if (index < optimizeList.size) {
            // Only a changed item is posted, so observers are not re-notified on every animation
            // frame.
            if (currentItem.value != optimizeList[index]) {
                currentItem.value = optimizeList[index]
            }
        }
    }

    fun getProgress(): LiveData<Int> {
        return progress
    }

    class AnimationEndListener : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            ProgressRepository.reset()
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            ProgressRepository.reset()
        }
    }

}
