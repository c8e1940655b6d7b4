/*
 * Formats the current moment in the device's default time zone, using 24-hour hours.
 */
package tai.mengzhu.circle.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /** 当前时间 yyyy-MM-dd HH:mm:ss */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
