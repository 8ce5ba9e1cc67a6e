/*
 * Returns today's weekday as a Chinese name, computed in the fixed UTC+8 zone rather than the
 * device's zone.
 */
package app.permission;

import java.util.Calendar;
import java.util.TimeZone;

//星期格式化工具类
public final class WeekdayFormatter {
    public static final WeekdayFormatter instance = new WeekdayFormatter();

    public final String formatWeekday() {
        String formatWeekday = "";
        Calendar calendar = Calendar.getInstance();
        // Setting the zone before reading the field makes the day follow UTC+8: at 20:00 UTC on a
        // Monday it is already 04:00 Tuesday there, so the result is the Tuesday name.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // Any other value leaves the empty string.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                formatWeekday = "星期日";
                break;
            case Calendar.MONDAY:
                formatWeekday = "星期一";
                break;
            case Calendar.TUESDAY:
                formatWeekday = "星期二";
                break;
            case Calendar.WEDNESDAY:
                formatWeekday = "星期三";
                break;
            case Calendar.THURSDAY:
                formatWeekday = "星期四";
                break;
            case Calendar.FRIDAY:
                formatWeekday = "星期五";
                break;
            case Calendar.SATURDAY:
                formatWeekday = "星期六";
                break;
        }
        return formatWeekday;
    }
}
