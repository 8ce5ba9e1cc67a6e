package app.ui.click

/**
 * Receives taps on list items. Lists that report through handleEvent and lists that report
 * through onItemClick share it, so each implementer overrides the one its list calls.
 */
interface ItemClickListener<T> {
    fun handleEvent(t: T) {}

    fun onItemClick(item: T?) {}
}
