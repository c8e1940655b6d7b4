/*
 * Holds one LitePal-stored entry with income and zhichu amounts, title, time, and separate year,
 * month and day strings.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class ZhiChuModel extends LitePalSupport implements Serializable {
    public double income;
    public String mDay;
    public String mMonth;
    public String mYear;
    public String time;
    public String title;
    public double zhichu;
}
