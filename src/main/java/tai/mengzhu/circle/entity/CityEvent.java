/*
 * Carries a city number and an optional city name as one mutable value, with no checks on either
 * string.
 */
package tai.mengzhu.circle.entity;

public class CityEvent  {
    private String cityNum;
    private String city;

    /**
     * city stays null here, so getCity returns null for events built with this constructor.
     */
    public CityEvent(String cityNum) {
        this.cityNum = cityNum;
    }

    public CityEvent(String cityNum, String city) {
        this.cityNum = cityNum;
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public String getCityNum() {
        return cityNum;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityNum(String cityNum) {
        this.cityNum = cityNum;
    }
}
