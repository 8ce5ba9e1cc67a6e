package app.permission;

import java.util.Calendar;
import java.util.TimeZone;

//星期格式化工具类
public final class WeekdayFormatter {
    public static final WeekdayFormatter instance = new WeekdayFormatter();

    public final String formatWeekday() {
        String formatWeekday = "";
        // The time zone is set before reading, so the weekday follows UTC+8, not the device zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // Field 7 is Calendar.DAY_OF_WEEK: 1 is Sunday through 7 Saturday. Any other value leaves
        // the empty string.
        switch (calendar.get(7)) {
            case 1:
                formatWeekday = "星期日";
                break;
            case 2:
                formatWeekday = "星期一";
                break;
            case 3:
                formatWeekday = "星期二";
                break;
            case 4:
                formatWeekday = "星期三";
                break;
            case 5:
                formatWeekday = "星期四";
                break;
            case 6:
                formatWeekday = "星期五";
                break;
            case 7:
                formatWeekday = "星期六";
                break;
        }
        return formatWeekday;
    }
}
