package app.ui.adapter

import com.drakeet.multitype.MultiTypeAdapter

/**
 * MultiTypeAdapter whose items are replaced through setItems.
 */
class ItemAdapter : MultiTypeAdapter() {
    @JvmName("replaceItems")
    fun setItems(list: List<Any>) {
        items = list
    }
}
