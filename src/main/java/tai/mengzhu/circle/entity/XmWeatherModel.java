/*
 * Response body of WeatherApi.fetchWeather, filled by Gson through its private fields and read
 * only through getters. There are no setters, so field names must match the JSON keys for values
 * to arrive, and any missing key leaves its field null.
 */
package tai.mengzhu.circle.entity;

import java.util.List;

public class XmWeatherModel {

    private String city;
    private CurrentBean current;
    private AqiBean aqi;
    private ForecastDaily forecastDaily;
    private ForecastHourlyBean forecastHourly;

    public String getCity() {
        return city;
    }

    public CurrentBean getCurrent() {
        return current;
    }

    public AqiBean getAqi() {
        return aqi;
    }

    public ForecastDaily getForecastDaily() {
        return forecastDaily;
    }

    public ForecastHourlyBean getForecastHourly() {
        return forecastHourly;
    }

    /**
     * Current conditions; weather is a numeric code kept as a string and parsed by TianqiActivity.
     */
    public static class CurrentBean {

        private ValueBean feelsLike;
        private ValueBean humidity;
        private ValueBean pressure;
        private ValueBean temperature;
        private String weather;
        private WindBean wind;

        public ValueBean getFeelsLike() {
            return feelsLike;
        }

        public ValueBean getHumidity() {
            return humidity;
        }

        public ValueBean getPressure() {
            return pressure;
        }

        public ValueBean getTemperature() {
            return temperature;
        }

        public String getWeather() {
            return weather;
        }

        public WindBean getWind() {
            return wind;
        }
    }

    /**
     * A value and unit pair; value stays a string even for numbers, and showWeather appends the
     * unit directly, so value "65" and unit "%" display as 湿度 65%.
     */
    public static class ValueBean {

        private String unit;
        private String value;

        public String getUnit() {
            return unit;
        }

        public String getValue() {
            return value;
        }
    }

    public static class WindBean {

        /**
         * direction.value is parsed as degrees with Double.parseDouble and mapped to one of eight
         * sectors.
         */
        private ValueBean direction;
        private ValueBean speed;

        public ValueBean getDirection() {
            return direction;
        }

        public ValueBean getSpeed() {
            return speed;
        }
    }

    public static class AqiBean {

        /**
         * Kept as text and shown unchanged after 空气质量.
         */
        private String aqi;

        public String getAqi() {
            return aqi;
        }
    }

    public static class ForecastHourlyBean {

        private HourlyValueBean temperature;
        private HourlyValueBean weather;

        public HourlyValueBean getTemperature() {
            return temperature;
        }

        public HourlyValueBean getWeather() {
            return weather;
        }
    }

    /**
     * Serves both hourly series; showWeather reads pubTime only from the temperature series, and
     * characters 11 to 13 of it give the first hour.
     */
    public static class HourlyValueBean {

        private String pubTime;
        /**
         * One integer per hour: temperatures in the temperature series, weather codes in the
         * weather series.
         */
        private List<Integer> value;

        public String getPubTime() {
            return pubTime;
        }

        public List<Integer> getValue() {
            return value;
        }
    }
}
