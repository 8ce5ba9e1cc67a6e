package app.model.clean.item

/**
 * One kind of WeChat junk in the clean grid: its type code, title, size in bytes and whether it
 * is picked for cleaning.
 */
class CleanItem(val type: Int, val title: String, val size: Long, var selected: Boolean)
