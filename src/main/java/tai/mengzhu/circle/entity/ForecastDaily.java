/*
 * Holds one daily forecast as a tree of mutable beans: each section (air quality, rain chance, sun
 * times, temperature, weather, wind) is a nested static class with its own status and value list,
 * and the top level groups them with a publication time. No method computes anything; every getter
 * returns the stored reference and every setter replaces it, so lists are shared with whoever set
 * or reads them. Several sections reuse SunRiseSetBean.ValueBean, a from/to string pair, as their
 * list element, which ties their shape to that one class.
 */
package tai.mengzhu.circle.entity;

import java.util.List;

public class ForecastDaily {

    private AqiBean aqi;
    private PrecipitationProbabilityBean precipitationProbability;
    private String pubTime;
    /**
     * Defaults to 0 until setStatus is called; the code gives no meaning to particular values, and
     * each section keeps a separate status of its own.
     */
    private int status;
    /**
     * Every object field starts null, so a reader must check a section before descending into it,
     * for example before calling getSunRiseSet().getValue().
     */
    private SunRiseSetBean sunRiseSet;
    private TemperatureBean temperature;
    private WeatherBean weather;
    private WindBean wind;

    public AqiBean getAqi() {
        return aqi;
    }

    public PrecipitationProbabilityBean getPrecipitationProbability() {
        return precipitationProbability;
    }

    public String getPubTime() {
        return pubTime;
    }

    public int getStatus() {
        return status;
    }

    public SunRiseSetBean getSunRiseSet() {
        return sunRiseSet;
    }

    public TemperatureBean getTemperature() {
        return temperature;
    }

    public WeatherBean getWeather() {
        return weather;
    }

    public WindBean getWind() {
        return wind;
    }

    public void setAqi(AqiBean aqi) {
        this.aqi = aqi;
    }

    public void setPrecipitationProbability(PrecipitationProbabilityBean precipitationProbability) {
        this.precipitationProbability = precipitationProbability;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSunRiseSet(SunRiseSetBean sunRiseSet) {
        this.sunRiseSet = sunRiseSet;
    }

    public void setTemperature(TemperatureBean temperature) {
        this.temperature = temperature;
    }

    public void setWeather(WeatherBean weather) {
        this.weather = weather;
    }

    public void setWind(WindBean wind) {
        this.wind = wind;
    }

    /**
     * Air quality block; unlike the other sections it carries its own pubTime and a brand list
     * next to its status and values.
     */
    public static class AqiBean {

        private BrandInfoBean brandInfo;
        private String pubTime;
        private int status;
        /**
         * Entries are boxed Integers, so any element may be null, and unboxing such an element
         * into an int throws NullPointerException.
         */
        private List<Integer> value;

        public BrandInfoBean getBrandInfo() {
            return brandInfo;
        }

        public String getPubTime() {
            return pubTime;
        }

        public int getStatus() {
            return status;
        }

        public List<Integer> getValue() {
            return value;
        }

        public void setBrandInfo(BrandInfoBean brandInfo) {
            this.brandInfo = brandInfo;
        }

        public void setPubTime(String pubTime) {
            this.pubTime = pubTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Stores the caller's list itself, not a copy: later changes to that list show up through
         * getValue, and null is accepted.
         */
        public void setValue(List<Integer> value) {
            this.value = value;
        }

        /**
         * Wraps a single list so that brands sit one level below brandInfo; a caller goes through
         * getBrandInfo().getBrands() and must check both steps for null.
         */
        public static class BrandInfoBean {

            private List<BrandsBean> brands;

            public List<BrandsBean> getBrands() {
                return brands;
            }

            public void setBrands(List<BrandsBean> brands) {
                this.brands = brands;
            }

            /**
             * One brand entry with an id, a logo, a url and per-locale names, all plain strings
             * except names.
             */
            public static class BrandsBean {

                private String brandId;
                private String logo;
                private NamesBean names;
                private String url;

                public String getBrandId() {
                    return brandId;
                }

                public String getLogo() {
                    return logo;
                }

                public NamesBean getNames() {
                    return names;
                }

                public String getUrl() {
                    return url;
                }

                public void setBrandId(String brandId) {
                    this.brandId = brandId;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public void setNames(NamesBean names) {
                    this.names = names;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                /**
                 * Per-locale names; field and accessor names keep their underscores, such as
                 * getEn_US, so renaming a field here also changes its public accessor names.
                 */
                public static class NamesBean {

                    private String en_US;
                    private String zh_CN;
                    private String zh_TW;

                    public String getEn_US() {
                        return en_US;
                    }

                    public String getZh_CN() {
                        return zh_CN;
                    }

                    public String getZh_TW() {
                        return zh_TW;
                    }

                    public void setEn_US(String en_US) {
                        this.en_US = en_US;
                    }

                    public void setZh_CN(String zh_CN) {
                        this.zh_CN = zh_CN;
                    }

                    public void setZh_TW(String zh_TW) {
                        this.zh_TW = zh_TW;
                    }
                }
            }
        }
    }

    /**
     * Rain chance entries are kept as strings rather than numbers, so a caller must parse each
     * one, for example with Integer.parseInt, and handle text that is not numeric.
     */
    public static class PrecipitationProbabilityBean {

        private int status;
        private List<String> value;

        public int getStatus() {
            return status;
        }

        public List<String> getValue() {
            return value;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setValue(List<String> value) {
            this.value = value;
        }
    }

    /**
     * Sun times block; its ValueBean is the shared from/to element that the temperature, weather
     * and wind sections also use.
     */
    public static class SunRiseSetBean {

        private int status;
        private List<ValueBean> value;

        public int getStatus() {
            return status;
        }

        public List<ValueBean> getValue() {
            return value;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setValue(List<ValueBean> value) {
            this.value = value;
        }

        /**
         * A pair of strings with no parsing or checks; from and to are whatever was set, and
         * either may be null.
         */
        public static class ValueBean {

            private String from;
            private String to;

            public String getFrom() {
                return from;
            }

            public String getTo() {
                return to;
            }

            public void setFrom(String from) {
                this.from = from;
            }

            public void setTo(String to) {
                this.to = to;
            }
        }
    }

    /**
     * Temperature block with a unit string; each list element is a from/to pair, so each entry
     * gives its bounds as two strings that a caller must convert itself.
     */
    public static class TemperatureBean {

        private int status;
        private String unit;
        private List<SunRiseSetBean.ValueBean> value;

        public int getStatus() {
            return status;
        }

        public String getUnit() {
            return unit;
        }

        public List<SunRiseSetBean.ValueBean> getValue() {
            return value;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setValue(List<SunRiseSetBean.ValueBean> value) {
            this.value = value;
        }
    }

    /**
     * Shaped like TemperatureBean but without a unit; its entries are also from/to string pairs.
     */
    public static class WeatherBean {

        private int status;
        private List<SunRiseSetBean.ValueBean> value;

        public int getStatus() {
            return status;
        }

        public List<SunRiseSetBean.ValueBean> getValue() {
            return value;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setValue(List<SunRiseSetBean.ValueBean> value) {
            this.value = value;
        }
    }

    /**
     * Wind block with no status of its own; status and unit live separately on the direction and
     * speed parts.
     */
    public static class WindBean {

        private DirectionBean direction;
        private SpeedBean speed;

        public DirectionBean getDirection() {
            return direction;
        }

        public SpeedBean getSpeed() {
            return speed;
        }

        public void setDirection(DirectionBean direction) {
            this.direction = direction;
        }

        public void setSpeed(SpeedBean speed) {
            this.speed = speed;
        }

        /**
         * SpeedBean below has identical fields; each part holds its own status and unit, and its
         * entries are from/to string pairs.
         */
        public static class DirectionBean {

            private int status;
            private String unit;
            private List<SunRiseSetBean.ValueBean> value;

            public int getStatus() {
                return status;
            }

            public String getUnit() {
                return unit;
            }

            public List<SunRiseSetBean.ValueBean> getValue() {
                return value;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setValue(List<SunRiseSetBean.ValueBean> value) {
                this.value = value;
            }
        }

        /**
         * Same layout as DirectionBean, but the two are distinct types, so a value of one cannot
         * be passed where the other is expected.
         */
        public static class SpeedBean {

            private int status;
            private String unit;
            private List<SunRiseSetBean.ValueBean> value;

            public int getStatus() {
                return status;
            }

            public String getUnit() {
                return unit;
            }

            public List<SunRiseSetBean.ValueBean> getValue() {
                return value;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            /**
             * Like the other setters, keeps the given list by reference, so the list and this bean
             * change together.
             */
            public void setValue(List<SunRiseSetBean.ValueBean> value) {
                this.value = value;
            }
        }
    }
}
