/*
 * Formats money text with a prefix and a fixed number of decimals.
 */
package tai.mengzhu.circle.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MoneyFormatter {

    /** 金额保留 scale 位小数（四舍五入），前缀 prefix */
    public static String format(String value, String prefix, int scale) {
        // For example, "2.345" at scale 2 gives "2.35"; text that is not a number throws
        // NumberFormatException.
        return prefix + new BigDecimal(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
