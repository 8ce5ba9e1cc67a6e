/*
 * Names twelve kinds of optimization result, one constant per feature, from network optimization
 * to battery.
 */
package com.zalsarix.server.ctselves.function.result;

import kotlin.Metadata;

public enum KOptResultType {
   NETWORK_OPT,
   SAFETY_OPT,
   TRAFFIC_STATE,
   CLEAN_GARBAGE,
   VIRUS_KILLING,
   NETWORK_VELOCITY,
   WIFI_DEFENSE,
   HARDWARE,
   VIDEO_CAMERA_CHECK,
   WECHAT_CLEAN,
   STRONG_ACCELERATE,
   BATTERY;
}
