/*
 * Bundles an int icnum with two strings, time and wd, as a plain mutable value; the constructor
 * requires all three, and no setter checks its input.
 */
package tai.mengzhu.circle.entity;

public class JwxsModel {
    private int icnum;
    private String time;
    private String wd;


    public JwxsModel(int icnum, String time, String wd) {
        this.icnum = icnum;
        this.time = time;
        this.wd = wd;
    }

    public int getIcnum() {
        return icnum;
    }

    public String getTime() {
        return time;
    }

    public String getWd() {
        return wd;
    }

    public void setIcnum(int icnum) {
        this.icnum = icnum;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }
}
