/*
 * Shows a prompt for a subclass's permission that either requests it in-app or sends the user to a
 * system settings page. createContentView inflates the layout, stores the binding and reads
 * getRequiredPermission once, so setMessage and the show methods can run only after it. The
 * showFor methods let canShowRationale choose the route: true leads to the intent from
 * createIntent, and false leads to showDialog3, which hands the permissions to request to the
 * permission callback. Subclasses supply the permission, the routing test and the message text.
 */
package app.dialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.ButtonTextBinding
import app.permission.PermissionUtils
import com.smoothandroid.server.ctslink.R
import pub.devrel.easypermissions.EasyPermissions

abstract class BasePermissionDialog(context: Context) : BaseAlertDialog(context) {

    /**
     * Assigned only in createContentView. showDialog3's click handler reads it, so a click before
     * the content view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var mRequirePermission: String
    lateinit var binding: ButtonTextBinding

    private var onFinish: (() -> Unit)? = null
    private var permissionCallback: ((array: Array<String>) -> Unit)? = null

    init {
        getBinding().frameLayout.background = null
        // Runs from the base constructor, so an override here runs before the subclass's own
        // property initializers.
        onInit()
    }

    fun setPermissionCallback(call: (array: Array<String>) -> Unit) {
        this.permissionCallback = call
    }

    fun setOnFinish(callback: (() -> Unit)?) {
        this.onFinish = callback
    }

    /**
     * Returns true when READ_PHONE_STATE is granted. Otherwise it returns whether it is permanently
     * denied for an Activity context, and false for any other context.
     */
    fun needsPermission(): Boolean {
        val phonePermission = Manifest.permission.READ_PHONE_STATE
        val phoneGranted = !PermissionUtils.isPermissionDenied(context, phonePermission)
        val currentContext = context
        if (phoneGranted || currentContext !is Activity) {
            return phoneGranted
        }
        return EasyPermissions.permissionPermanentlyDenied(currentContext, phonePermission)
    }

    fun invokePermissionCallback(ss: Array<String>) {
        this.permissionCallback?.invoke(ss)
    }

    fun notifyFinished() {
        this.onFinish?.invoke()
    }

    open fun onInit() {}

    open fun onBindingReady() {}

    abstract fun getRequiredPermission(): String

    abstract fun canShowRationale(activity: Activity): Boolean

    abstract fun getRationaleText(context: Context, phoneStateGranted: Boolean): CharSequence

    override fun createContentView(parent: ViewGroup?): View {
        // Inflate binding
        val databinding = DataBindingUtil.inflate<ButtonTextBinding>(
            LayoutInflater.from(parent!!.context),
            R.layout.linkb5,
            parent,
            false
        )
        this.binding = databinding

        // Set required permission
        mRequirePermission = getRequiredPermission()

        // On binding is ready
        onBindingReady()

        // Return root view
        return binding.root
    }

    open fun createIntent(): Intent {
        // Open the app details settings page
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: scheme with this app's own package name opens this app's details page,
        // where its permissions can be changed.
        intent.data = Uri.parse("package:${context.packageName}")
        return intent
    }

    fun setMessage(messageRes: Int) {
        binding.button.setText(messageRes)
        // The flag passed on is needsPermission's result. It is true when READ_PHONE_STATE is
        // granted or, on an Activity, permanently denied.
        val phoneGranted = needsPermission()
        binding.textView.text = getRationaleText(context, phoneGranted)
    }

    fun showDialog3() {
        setMessage(R.string.linkkl)

        val phoneGranted = needsPermission()
        binding.textView.text = getRationaleText(context, phoneGranted)
        binding.button.setOnClickListener {
            val list = arrayListOf<String>()
            list.add(mRequirePermission)
            // READ_PHONE_STATE is added only when needsPermission returned false, that is when it
            // is neither granted nor permanently denied. A first request therefore yields
            // [required permission, READ_PHONE_STATE].
            if (!phoneGranted) {
                list += arrayOf(Manifest.permission.READ_PHONE_STATE)
            }
            // The caller's callback performs the actual request; with no callback set, the tap
            // does nothing.
            invokePermissionCallback(list.toTypedArray())
        }

        showDialog()
    }

    fun showForActivity(activity: Activity, requestCode: Int = 0) {
        // A true result skips the in-app request and offers the settings intent from createIntent
        // instead.
        if (canShowRationale(activity)) {
            showActivityDialog(activity, requestCode)
        } else {
            showDialog3()
        }
    }

    fun showActivityDialog(activity: Activity, requestCode: Int) {
        setMessage(R.string.linkkm)
        binding.button.setOnClickListener { view ->
            val intent = createIntent()
            // The settings screen's result returns to this activity's onActivityResult under
            // requestCode, which defaults to 0. onFinish fires right after the launch, not when
            // the user comes back.
            activity.startActivityForResult(intent, requestCode)
            notifyFinished()
        }
        showDialog()
    }

    fun showForFragment(fragment: Fragment, requestCode: Int = 0) {
        // A fragment that is not attached to an activity shows nothing and invokes no callback.
        val activity = fragment.activity ?: return

        if (canShowRationale(activity)) {
            showFragmentDialog(fragment, requestCode)
        } else {
            showDialog3()
        }
    }

    fun showFragmentDialog(fragment: Fragment, requestCode: Int) {
        setMessage(R.string.linkkm)
        binding.button.setOnClickListener { view ->
            val intent = createIntent()
            fragment.startActivityForResult(intent, requestCode)
            notifyFinished()
        }
        showDialog()
    }
}
