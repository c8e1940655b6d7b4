/*
 * Plain value holder filled through its constructor; nothing here is persisted or validated, and
 * the accessors only read or replace fields.
 */
package tai.mengzhu.circle.entity;

public class JwtModel {
    /**
     * icnum is the only numeric field; the other four are kept as strings, so any formatting or
     * parsing is left to callers.
     */
    private int icnum;
    private String timeweek;
    private String timedate;
    private String zgwd;
    private String zdwd;


    /**
     * Arguments follow the same order as the fields.
     */
    public JwtModel(int icnum, String timeweek, String timedate, String zgwd, String zdwd) {
        this.icnum = icnum;
        this.timeweek = timeweek;
        this.timedate = timedate;
        this.zgwd = zgwd;
        this.zdwd = zdwd;
    }

    public int getIcnum() {
        return icnum;
    }

    public String getTimedate() {
        return timedate;
    }

    public String getTimeweek() {
        return timeweek;
    }

    public String getZdwd() {
        return zdwd;
    }

    public String getZgwd() {
        return zgwd;
    }

    public void setIcnum(int icnum) {
        this.icnum = icnum;
    }

    public void setTimedate(String timedate) {
        this.timedate = timedate;
    }

    public void setTimeweek(String timeweek) {
        this.timeweek = timeweek;
    }

    public void setZdwd(String zdwd) {
        this.zdwd = zdwd;
    }

    public void setZgwd(String zgwd) {
        this.zgwd = zgwd;
    }
}
