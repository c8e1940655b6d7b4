package tai.mengzhu.circle.api;

import i.b;
import i.q.f_2;
import i.q.t;

import tai.mengzhu.circle.entity.XmWeatherModel;

public interface WeatherApi {

    /**
     * 获取位置天气
     *
     * @param latitude    纬度
     * @param longitude   经度
     * @param locationKey 位置标识
     * @param days        天数
     * @param appKey      应用标识
     * @param sign        签名
     * @param isGlobal    是否全球城市
     * @param locale      语言区域
     * @return 天气数据请求
     */
    @f_2("/wtr-v3/weather/all")
    b<XmWeatherModel> fetchWeather(@t("latitude") String latitude,
                                   @t("longitude") String longitude,
                                   @t("locationKey") String locationKey,
                                   @t("days") String days,
                                   @t("appKey") String appKey,
                                   @t("sign") String sign,
                                   @t("isGlobal") String isGlobal,
                                   @t("locale") String locale);


}
