package tai.mengzhu.circle.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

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
    @GET("/wtr-v3/weather/all")
    Call<XmWeatherModel> fetchWeather(@Query("latitude") String latitude,
                                      @Query("longitude") String longitude,
                                      @Query("locationKey") String locationKey,
                                      @Query("days") String days,
                                      @Query("appKey") String appKey,
                                      @Query("sign") String sign,
                                      @Query("isGlobal") String isGlobal,
                                      @Query("locale") String locale);


}
