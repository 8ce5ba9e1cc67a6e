/*
 * Draws a divider drawable over the children of a GridLayoutManager list in onDrawOver: a strip
 * under each visible child, then a strip to the right of each one. Row and column are worked out
 * from the index among attached children, not the adapter position. With any other layout manager,
 * every child takes the plain else branch. Strips are painted after the items, so they cover item
 * content wherever margins leave no room.
 */
package app.ui.powersaving

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.smoothandroid.server.ctslink.R

class GridSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private var divider: Drawable? = AppCompatResources.getDrawable(context, R.drawable.linkao)

    /**
     * Lays an intrinsicHeight strip under each child. First-column strips start inset by the
     * parent's start padding and reach past the right margin by one drawable width to cover the
     * column gap. Last-column strips stop at the parent's end padding.
     */
    private fun drawVerticalDividers(canvas: Canvas, parent: RecyclerView) {
        val drawable = divider ?: return
        val childCount = parent.childCount
        if (childCount <= 0) return
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)

            val params = view.layoutParams as RecyclerView.LayoutParams
            when {
                // Order matters. With spanCount 2, index 0 gives (0+1)%2==1 (first column) and
                // index 1 gives 0 (last column). With spanCount 1 no index is ever first, so every
                // child is treated as last.
                isFirstColumn(parent, i, spanCount2(parent), childCount) -> {
                    val childLeft = view.left + parent.paddingStart
                    val childTop = view.bottom + params.bottomMargin
                    val childRight = view.right + params.rightMargin + drawable.intrinsicWidth
                    val childBottom = childTop + drawable.intrinsicHeight
                    drawable.setBounds(childLeft, childTop, childRight, childBottom)
                    drawable.draw(canvas)
                }
                isLastColumn(parent, i, spanCount2(parent), childCount) -> {
                    val childLeft = view.left
                    val childTop = view.bottom + params.bottomMargin
                    val childRight = view.right - parent.paddingEnd
                    val childBottom = childTop + drawable.intrinsicHeight
                    drawable.setBounds(childLeft, childTop, childRight, childBottom)
                    drawable.draw(canvas)
                }
                else -> {
                    val childLeft = view.left
                    val childTop = view.bottom + params.bottomMargin
                    val childRight = view.right + drawable.intrinsicWidth
                    val childBottom = childTop + drawable.intrinsicHeight
                    drawable.setBounds(childLeft, childTop, childRight, childBottom)
                    drawable.draw(canvas)
                }
            }
        }
    }

    /**
     * Lays an intrinsicWidth strip just right of each child's margin. First-row strips start below
     * the child and parent top padding, and last-row strips end above the bottom padding.
     */
    private fun drawHorizontalDividers(canvas: Canvas, parent: RecyclerView) {
        val drawable = divider ?: return
        val childCount = parent.childCount
        if (childCount <= 0) return
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            val params = view.layoutParams as RecyclerView.LayoutParams
            when {
                // For a non-grid manager spanCount2 returns -1, so this branch never matches
                // there.
                i < spanCount2(parent) -> {
                    val childTop = view.top + view.paddingTop + parent.paddingTop
                    val childBottom = view.bottom
                    val childLeft = view.right + params.rightMargin
                    val childRight = childLeft + drawable.intrinsicWidth
                    drawable.setBounds(childLeft, childTop, childRight, childBottom)
                    drawable.draw(canvas)
                }
                isLastRow(parent, i, spanCount2(parent), childCount) -> {
                    val childTop = view.top
                    val childBottom = view.bottom - view.paddingBottom - parent.paddingBottom
                    val childLeft = view.right + params.rightMargin
                    val childRight = childLeft + drawable.intrinsicWidth
                    drawable.setBounds(childLeft, childTop, childRight, childBottom)
                    drawable.draw(canvas)
                }
                else -> {
                    val childTop = view.top
                    val childBottom = view.bottom
                    val childLeft = view.right + params.rightMargin
                    val childRight = childLeft + drawable.intrinsicWidth
                    drawable.setBounds(childLeft, childTop, childRight, childBottom)
                    drawable.draw(canvas)
                }
            }
        }
    }

    // 判断当前元素是否属于最后一行
    private fun isLastRow(parent: RecyclerView, pos: Int, spanCount: Int, childCount: Int): Boolean {
        // The last row holds the trailing childCount % spanCount children, or a full span when
        // that is zero. With 5 children in 2 columns, remainder 1 means only index 4 qualifies.
        // With 4 children, indexes 2 and 3 qualify.
        if (parent.layoutManager is GridLayoutManager) {
            val remainder = childCount % spanCount
            if (pos >= childCount - if (remainder != 0) remainder else spanCount) return true
        }
        return false
    }

    // 判断你当前元素是否属于第一列
    private fun isFirstColumn(parent: RecyclerView, pos: Int, spanCount: Int, childCount: Int): Boolean {
        return if ((parent.layoutManager as? GridLayoutManager) != null) (pos + 1) % spanCount == 1 else false
    }

    // 判断当前元素是否属于最后一列
    private fun isLastColumn(parent: RecyclerView, pos: Int, spanCount: Int, childCount: Int): Boolean {
        return if ((parent.layoutManager as? GridLayoutManager) != null) (pos + 1) % spanCount == 0 else false
    }

    // 获取listview的列数
    private fun spanCount2(parent: RecyclerView): Int {
        val layoutManager = parent.layoutManager
        // -1 marks a non-grid manager. The column and row checks test the manager type themselves,
        // so this value never reaches their modulo.
        return if (layoutManager is GridLayoutManager) {
            layoutManager.spanCount
        } else {
            -1
        }
    }

    /**
     * The right-hand strips are drawn second, so where the two kinds cross they paint on top.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        drawVerticalDividers(c, parent)
        drawHorizontalDividers(c, parent)
    }

}
