/*
 * Defines the ad slot ids a feature's result screen uses: an interface with four nullable ids, and
 * a Parcelable data class SimpleAdConfig that adds two more ids and serves as
 * BaseBackActivity.AdIdProvider. The companion holds one lazily built instance per feature and
 * exposes each one through a read-only getter. Configs can be passed through a Parcel, so
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.zalsarix.server.ctselves.function.result

import android.os.Parcel
import android.os.Parcelable
import com.zalsarix.server.ctselves.common.base.BaseBackActivity

/**
 * 广告元数据
 */
interface KOptResultAdConfig : Parcelable {
    /**
     * 进入动画全屏广告位id
     */
    val enterFullName: String?

    /**
     * 类似标题的广告位id
     */
    val functionTopName: String?

    /**
     * 底部悬浮广告
     */
    val dataBottom: String?

    /**
     * 退出动画全屏广告位id
     */
    val backIntercept: String?

    /**
     * 简单广告配置
     */
    data class SimpleAdConfig(
        //进入动画全屏
        override val enterFullName: String?,
        override val functionTopName: String?,
        //底部广告
        val functionBottomName: String?,
        //退出动画全屏
        override val backIntercept: String?,
        //更多推荐
        val pageStandalone: String?,
        //如果底部无法满足需求则使用的一个新的底部广告
        override val dataBottom: String?
    ) : KOptResultAdConfig, BaseBackActivity.AdIdProvider {
        // Through AdIdProvider, the ad id is the "more recommendations" slot (pageStandalone) and
        // the cached ad id is the enter-animation full-screen slot (enterFullName). Changing
        // either return value changes which slot BaseBackActivity receives.
        override fun getAdId(): String? = pageStandalone
        override fun getCachedAdId(): String? = enterFullName

        // Returns zero because every field is a String and none is a file descriptor.
        override fun describeContents(): Int = 0

        // Writes the six ids in constructor order, not in the interface's member order, so
        // dataBottom goes last. Null ids are written as null strings and read back as null.
        // Reordering or inserting a write here without the same change in createFromParcel shifts
        // values into the wrong slots. For example, a new string written before backIntercept
        // would be read back as backIntercept.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(enterFullName)
            dest.writeString(functionTopName)
            dest.writeString(functionBottomName)
            dest.writeString(backIntercept)
            dest.writeString(pageStandalone)
            dest.writeString(dataBottom)
        }

        companion object {
            // Reads the six ids back in the constructor order writeToParcel wrote them.
            @JvmField
            val CREATOR = object : Parcelable.Creator<SimpleAdConfig> {
                // Kotlin evaluates positional arguments left to right, so the first readString
                // fills enterFullName, the second fills functionTopName, and so on. This matches
                // the order of the writes above.
                override fun createFromParcel(source: Parcel): SimpleAdConfig = SimpleAdConfig(
                    source.readString(), source.readString(), source.readString(),
                    source.readString(), source.readString(), source.readString()
                )

                // The Parcel machinery calls this to build typed arrays, and every element starts
                // as null.
                override fun newArray(size: Int): Array<SimpleAdConfig?> = arrayOfNulls(size)
            }
        }
    }


    /**
     * Each feature config below is created on its first access through lazy, which is synchronized
     * by default. Every later access returns that same instance. Features share no instances, so
     * two features with identical ids would still be separate objects that compare equal as data
     * classes.
     */
    companion object {
        private val nullConfig: SimpleAdConfig by lazy {
            SimpleAdConfig(null, null, null, null, null, null)
        }
        /**
         * Each feature follows the same argument order: enter full-screen, top, bottom, exit
         * full-screen, page standalone, then the alternative bottom id in dataBottom.
         */
        private val wxCleanConfig: SimpleAdConfig by lazy {
            SimpleAdConfig(
                "wechat_clean_after_standalone",
                "wechat_clean_native_express",
                "wechat_clean_bellow_native_express",
                "wechat_clean_return_standalone",
                "wechat_clean_page_standalone",
                "wechat_clean_content",
            )
        }

        private val accelerationConfig: SimpleAdConfig by lazy {
            SimpleAdConfig(
                "power_accelerate_after_standalone",
                "power_accelerate_native_express",
                "power_accelerate_bellow_native_express",
                "power_accelerate_return_standalone",
                "power_accelerate_page_standalone",
                "power_accelerate_content",
            )
        }

        private val hardwareOptConfig: SimpleAdConfig by lazy {
            SimpleAdConfig(
                "speed_up_after_standalone",
                "speed_up_native_express",
                "speed_up_bellow_native_express",
                "speed_up_return_standalone",
                "speed_up_page_standalone",
                "speed_up_content",
            )
        }

        private val flowMonitorConfig: SimpleAdConfig by lazy {
            SimpleAdConfig(
                "network_monitor_after_standalone",
                "network_monitor_native_express",
                "network_monitor_bellow_native_express",
                "network_monitor_return_standalone",
                "network_monitor_page_standalone",
                "network_monitor_content",
            )
        }

        private val cleanConfig: SimpleAdConfig by lazy {
            SimpleAdConfig(
                "trash_clean_after_standalone",
                "trash_clean_native_express",
                "trash_clean_bellow_native_express",
                "trash_clean_return_standalone",
                "trash_clean_page_standalone",
                "trash_clean_content",
            )
        }

        /**
         * Its pageStandalone id does not carry the network_optimize prefix, so any lookup that
         * matches ids by feature prefix will not find this one.
         */
        private val networkOptConfig: SimpleAdConfig by lazy {
            SimpleAdConfig(
                "network_optimize_after_standalone",
                "network_optimize_native_express",
                "network_optimize_bellow_native_express",
                "network_optimize_return_standalone",
                "network_page_standalone",
                "network_optimize_content",
            )
        }

        private val safety: SimpleAdConfig by lazy {
            SimpleAdConfig(
                "security_check_after_standalone",
                "security_check_native_express",
                "security_examine_bellow_native_express",
                "security_check_return_standalone",
                "security_check_page_standalone",
                "security_check_content"
            )
        }

        /**
         * The antivirus config has no dataBottom id, so its dataBottom property is null and a
         * parcel round trip keeps it null.
         */
        private val antivirusConfig: SimpleAdConfig by lazy {
            SimpleAdConfig(
                "antivirus_after_standalone",
                "antivirus_native_express",
                "antivirus_bellow_native_express",
                "antivirus_return_standalone",
                "antivirus_page_standalone",
                null
            )
        }

        /**
         * The network device config has no functionBottomName id. Its other five slots are set,
         * including dataBottom.
         */
        private val networkDefenseConfig: SimpleAdConfig by lazy {
            SimpleAdConfig(
                "network_devices_after_standalone",
                "network_devices_native_express",
                null,
                "network_devices_return_standalone",
                "network_devices_page_standalone",
                "network_devices_content"
            )
        }

        private val networkVelocityConfig: SimpleAdConfig by lazy {
            SimpleAdConfig(
                "speed_test_after_standalone",
                "speed_test_native_express",
                "speed_test_bellow_native_express",
                "speed_test_return_standalone",
                "speed_test_page_standalone",
                "speed_test_content"
            )
        }

        private val batterySavingConfig: SimpleAdConfig by lazy {
            SimpleAdConfig(
                "battery_saving_after_standalone",
                "battery_saving_native_express",
                "battery_saving_bellow_native_express",
                "battery_saving_return_standalone",
                "battery_saving_page_standalone",
                "battery_saving_content"
            )
        }

        /**
         * Each public getter only forwards to its private lazy field, so reading it triggers
         * construction at most once.
         */
        val acceleration: SimpleAdConfig
            get() = accelerationConfig

        val antivirus: SimpleAdConfig
            get() = antivirusConfig

        val batterySaving: SimpleAdConfig
            get() = batterySavingConfig

        val clean: SimpleAdConfig
            get() = cleanConfig

        val flowMonitor: SimpleAdConfig
            get() = flowMonitorConfig

        val hardwareOpt: SimpleAdConfig
            get() = hardwareOptConfig

        val networkDefense: SimpleAdConfig
            get() = networkDefenseConfig

        val networkOpt: SimpleAdConfig
            get() = networkOptConfig

        val networkVelocity: SimpleAdConfig
            get() = networkVelocityConfig

        /**
         * The public name safetyConf maps to the private field safety, which breaks the usual
         * "name plus Config" pairing used by the other getters.
         */
        val safetyConf: SimpleAdConfig
            get() = safety

        /**
         * The WeChat clean config is exposed as wxClean and built from the wxCleanConfig field
         * declared first in the companion.
         */
        val wxClean: SimpleAdConfig
            get() = wxCleanConfig

    }
}
