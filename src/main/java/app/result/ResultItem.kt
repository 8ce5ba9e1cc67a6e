package app.result

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsarix.server.ctselves.function.result.KOptResultType

/**
 * One suggestion row on the result page: icon, title, description and button text, and the tool
 * it opens.
 */
class ResultItem(
    @DrawableRes val iconRes: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @StringRes val buttonText: Int,
    val type: KOptResultType
) : MultiItemEntity {

    // KOptResultAdapter registers its row layout under item type 1.
    override fun getItemType(): Int = 1
}
