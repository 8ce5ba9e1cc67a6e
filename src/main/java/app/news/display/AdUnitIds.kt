package app.news.display

/**
 * Ad placements of the outside dialog's install/uninstall page: the default one, and the
 * alternate one used by module type 4.
 */
object AdUnitIds {
    val defaultKey: String = "install_clean_native_express"
    val alternateKey: String = "auto_opt_native_express"
}
