/*
 * Specializes the permission dialog for fine location and also treats switched-off device location
 * as a reason to go to settings. isGpsEnabled feeds both canShowRationale and createIntent, so one
 * check both picks the settings route and chooses which settings page opens.
 */
package app.dialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.smoothandroid.server.ctslink.R
import pub.devrel.easypermissions.EasyPermissions

class LocationPermissionDialog(context: Context) : BasePermissionDialog(context) {

    override fun getRequiredPermission(): String {
        return Manifest.permission.ACCESS_FINE_LOCATION
    }

    override fun canShowRationale(activity: Activity): Boolean {
        val rationale = EasyPermissions.permissionPermanentlyDenied(activity, Manifest.permission.ACCESS_FINE_LOCATION)
        // With the permission granted but every location source off, this still returns true, so
        // the user is sent to settings rather than asked in-app.
        return rationale || !isGpsEnabled(activity)
    }

    override fun createIntent(): Intent {
        if (isGpsEnabled(context)) return super.createIntent()
        // When location is off, the location source settings screen opens instead of the app
        // details page.
        return Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    }

    override fun getRationaleText(context: Context, phoneStateGranted: Boolean): CharSequence {
        val text1 = context.resources.getString(R.string.linkq4)

        val builder = SpannableStringBuilder(text1)
        // Colouring starts after the first string, so only the second string and any appended
        // suffix are highlighted.
        val index1 = builder.length

        val text2 = context.resources.getString(R.string.linkmm)
        builder.append(text2)

        if (!phoneStateGranted) {
            builder.append(",")
            builder.append(context.resources.getString(R.string.linkad))
        }

        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.linkk8)),
            index1,
            builder.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return builder
    }

    private fun isGpsEnabled(context: Context): Boolean {
        try {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            // Any one source counts as enabled. The isLocationEnabled check needs API 28, so it is
            // skipped on older versions.
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    || checkLocationEnabled(locationManager)
        } catch (exception: Exception) {
            // A failure to reach the location service counts as disabled, which routes the user to
            // location settings.
            return false
        }
    }

    private fun checkLocationEnabled(locationManager: LocationManager): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && locationManager.isLocationEnabled
    }
}
