package app.model.result

import androidx.annotation.DrawableRes

/**
 * One row of the virus scan's result list: an icon and the risk's title.
 */
class ResultItem(@DrawableRes val icon: Int, val title: String)
