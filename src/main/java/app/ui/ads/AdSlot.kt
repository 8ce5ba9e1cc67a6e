package app.ui.ads

/**
 * Ad placement of the outside dialog's Wi-Fi page.
 */
object AdSlot {
    val adId: String = "wifi_boost_native_express"
}
