/*
 * Weather screen: initView builds a Retrofit WeatherApi whose base URL comes from
 * SharedPreferences, falling back to a string resource, and at once fetches weather for the
 * default coordinates. Tapping the location button or the title starts a Baidu LocationClient, and
 * its fix triggers another fetchWeather. Each fetch shows a loading dialog and enqueues the call;
 * on success showWeather fills the current conditions and the daily and hourly adapters. onDestroy
 * cancels the latest call and stops location before the base class tears down.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.wses.xdfs.nrtwed.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.TianqiDayAdapter;
import tai.mengzhu.circle.adapter.TianqiHourAdapter;
import tai.mengzhu.circle.api.WeatherApi;
import tai.mengzhu.circle.entity.ForecastDaily;
import tai.mengzhu.circle.entity.JwtModel;
import tai.mengzhu.circle.entity.JwxsModel;
import tai.mengzhu.circle.entity.XmWeatherModel;

public class TianqiActivity extends BaseActivity {

    //天气服务地址的设置：SharedPreferences 名称和键
    public static final String PREFS = "settings";
    /**
     * Read only in initView, so a changed URL takes effect the next time this screen is created.
     */
    public static final String KEY_BASE_URL = "weather_base_url";
    //默认位置：北京
    private static final double DEFAULT_LAT = 39.9042;
    private static final double DEFAULT_LNG = 116.4074;
    /**
     * Indexed by the numeric weather code; weatherOf maps any code outside 0 to 18 to 未知.
     */
    private static final String[] WEATHERS = {"晴", "多云", "阴", "阵雨", "雷阵雨", "冰雹", "雨夹雪", "小雨", "中雨", "大雨",
            "暴雨", "大暴雨", "特大暴雨", "阵雪", "小雪", "中雪", "大雪", "暴雪", "雾"};
    /**
     * Eight 45° sectors, starting at north and turning clockwise; showWeather picks the index.
     */
    private static final String[] DIRECTIONS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1, since Calendar counts Sunday as 1.
     */
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    @BindView(R.id.tv_wz)
    QMUIAlphaImageButton tvWz;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab2bg)
    ImageView tab2bg;
    @BindView(R.id.tq)
    ImageView tq;
    @BindView(R.id.tv_qy)
    TextView tvQy;
    @BindView(R.id.tv_yq)
    TextView tvYq;
    @BindView(R.id.tv_sd)
    TextView tvSd;
    @BindView(R.id.sd)
    TextView sd;
    @BindView(R.id.tv_fk)
    TextView tvFk;
    @BindView(R.id.tvfk)
    TextView tvfk;
    @BindView(R.id.tv_tq)
    TextView tvTq;
    @BindView(R.id.tv_wd)
    TextView tvWd;
    @BindView(R.id.iv_ty)
    ImageView ivTy;
    @BindView(R.id.day_5)
    RecyclerView day5;
    @BindView(R.id.jwttq)
    RecyclerView jwttq;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private TianqiDayAdapter dayAdapter;
    private TianqiHourAdapter hourAdapter;
    private WeatherApi weatherApi;
    /**
     * Kept so onDestroy can cancel it; each fetchWeather overwrites it, so only the latest request
     * is cancelled.
     */
    private Call<XmWeatherModel> weatherCall;
    /**
     * Built on the first location request and reused; stopped after each fix and in onDestroy.
     */
    private LocationClient locationClient;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tianqi;
    }

    @Override
    protected void initView() {
        dayAdapter = new TianqiDayAdapter();
        day5.setLayoutManager(new LinearLayoutManager(context));
        day5.setAdapter(dayAdapter);
        hourAdapter = new TianqiHourAdapter();
        jwttq.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        jwttq.setAdapter(hourAdapter);

        String baseUrl = getSharedPreferences(PREFS, MODE_PRIVATE)
                .getString(KEY_BASE_URL, getString(R.string.weather_base_url));
        // The stored URL must end with '/' or Retrofit's baseUrl rejects it; the callback executor
        // posts onResponse and onFailure onto the main looper, so they may touch views and
        // dialogs.
        weatherApi = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(WeatherApi.class);

        loadAds(bannerView, null);
        // The first fetch uses the default coordinates, so the screen fills before any location
        // permission is involved.
        fetchWeather(DEFAULT_LAT, DEFAULT_LNG);
    }

    @OnClick
    public void onClick(View v) {
        if (v.getId() == R.id.tv_wz || v.getId() == R.id.tv_title) {
            // Either fine or coarse permission is enough to start locating right away.
            if (XXPermissions.isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    || XXPermissions.isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                startLocation();
            } else {
                // Without either permission, location starts only from the b() callback passed
                // here; a() does nothing.
                e.i.a.j.b.a.a(activity, "定位获取当地天气", new e.i.a.j.b.a.a_2() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void b() {
                        startLocation();
                    }
                }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            }
        }
    }

    private void startLocation() {
        // The client and its listener are built once; later taps only call start() again.
        if (locationClient == null) {
            locationClient = new LocationClient(activity);
            locationClient.setLocOption(new LocationClientOption());
            locationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // Stopping on the first callback makes one tap yield a single fix and a single
                    // weather request.
                    locationClient.stop();
                    // Only GPS and network fixes count; a null location or any other type shows
                    // 定位失败 and keeps the weather already shown.
                    if (location != null
                            && (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation)) {
                        fetchWeather(location.getLatitude(), location.getLongitude());
                    } else {
                        showToast("定位失败");
                    }
                }
            });
        }
        locationClient.start();
    }

    private void fetchWeather(double latitude, double longitude) {
        // showLoading first dismisses any dialog still open, so overlapping fetches leave at most
        // one dialog.
        showLoading("加载中...");
        weatherCall = weatherApi.fetchWeather(String.valueOf(latitude), String.valueOf(longitude),
                null, "5", null, null, "false", "zh_cn");
        weatherCall.enqueue(new Callback<XmWeatherModel>() {
            @Override
            public void onResponse(Call<XmWeatherModel> call, Response<XmWeatherModel> response) {
                hideLoading();
                // A non-success status or an empty body is treated like a network error.
                if (response.isSuccessful() && response.body() != null) {
                    showWeather(response.body());
                } else {
                    showToast("获取天气失败");
                }
            }

            @Override
            public void onFailure(Call<XmWeatherModel> call, Throwable t) {
                // Cancellation from onDestroy also lands here; BaseActivity.onDestroy has already
                // dismissed the dialog, so returning early skips a toast on a closing screen.
                if (call.isCanceled()) {
                    return;
                }
                hideLoading();
                showToast("获取天气失败");
            }
        });
    }

    private void showWeather(XmWeatherModel model) {
        XmWeatherModel.CurrentBean current = model.getCurrent();
        // The code arrives as a numeric string; the same int picks both the icon and the text.
        int code = Integer.parseInt(current.getWeather());
        tvTitle.setText(model.getCity());
        tq.setImageResource(iconOf(code));
        tvTq.setText(weatherOf(code));
        tvWd.setText(current.getTemperature().getValue() + "°");
        tvSd.setText("湿度 " + current.getHumidity().getValue() + current.getHumidity().getUnit());
        sd.setText("体感 " + current.getFeelsLike().getValue() + "°");
        tvQy.setText("气压 " + current.getPressure().getValue() + current.getPressure().getUnit());
        tvYq.setText("空气质量 " + model.getAqi().getAqi());
        XmWeatherModel.WindBean wind = current.getWind();
        // Dividing degrees by 45 and rounding picks the nearest sector, and % 8 folds a full turn
        // back to north: 100° gives 2.22, then 2, so 东风; 350° gives 7.78, then 8, then 0, so 北风.
        int degree = (int) Math.round(Double.parseDouble(wind.getDirection().getValue()) / 45) % 8;
        tvFk.setText(DIRECTIONS[degree]);
        tvfk.setText(wind.getSpeed().getValue() + wind.getSpeed().getUnit());

        //未来5天
        ForecastDaily daily = model.getForecastDaily();
        List<ForecastDaily.SunRiseSetBean.ValueBean> temperatures = daily.getTemperature().getValue();
        List<ForecastDaily.SunRiseSetBean.ValueBean> weathers = daily.getWeather().getValue();
        // pubTime is read by fixed offsets: characters 0 to 4 are the year, 5 to 7 the month, 8 to
        // 10 the day; the month is made 0-based for Calendar.
        String pubTime = daily.getPubTime();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Integer.parseInt(pubTime.substring(0, 4)), Integer.parseInt(pubTime.substring(5, 7)) - 1,
                Integer.parseInt(pubTime.substring(8, 10)));
        List<JwtModel> days = new ArrayList<>();
        // At most five rows, fewer if fewer temperature entries arrive; the weather list must be
        // at least as long.
        for (int i = 0; i < Math.min(5, temperatures.size()); i++) {
            // The first row is labeled 今天 whatever its date; later rows use the weekday of the
            // advanced calendar.
            String week = i == 0 ? "今天" : WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
            String date = String.format(Locale.CHINA, "%02d/%02d", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            days.add(new JwtModel(iconOf(Integer.parseInt(weathers.get(i).getFrom())), week, date,
                    temperatures.get(i).getFrom() + "°", temperatures.get(i).getTo() + "°"));
            // Adding to DAY_OF_MONTH rolls over month and year ends.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        dayAdapter.setList(days);

        //逐小时
        XmWeatherModel.HourlyValueBean hourTemperature = model.getForecastHourly().getTemperature();
        List<Integer> hourWeathers = model.getForecastHourly().getWeather().getValue();
        // Characters 11 to 13 of the hourly pubTime give the first hour; entry i is labeled (hour
        // + i) % 24, so a start at 22 gives 22:00, 23:00, 00:00.
        int hour = Integer.parseInt(hourTemperature.getPubTime().substring(11, 13));
        List<JwxsModel> hours = new ArrayList<>();
        // The row count follows the temperature list; hourWeathers must hold at least as many
        // codes.
        for (int i = 0; i < hourTemperature.getValue().size(); i++) {
            hours.add(new JwxsModel(iconOf(hourWeathers.get(i)), String.format(Locale.CHINA, "%02d:00", (hour + i) % 24),
                    hourTemperature.getValue().get(i) + "°"));
        }
        hourAdapter.setList(hours);
    }

    private static String weatherOf(int code) {
        return code >= 0 && code < WEATHERS.length ? WEATHERS[code] : "未知";
    }

    /**
     * Code groups: 0 uses the sunny icon, 1 cloudy, 3 to 12 rain, 13 to 17 snow; 2, 18 and any
     * other code fall back to tq_yin.
     */
    private static int iconOf(int code) {
        if (code == 0) {
            return R.mipmap.tq_qing;
        } else if (code == 1) {
            return R.mipmap.tq_duoyun;
        } else if (code >= 3 && code <= 12) {
            return R.mipmap.tq_yu;
        } else if (code >= 13 && code <= 17) {
            return R.mipmap.tq_xue;
        }
        return R.mipmap.tq_yin;
    }

    @Override
    protected void onDestroy() {
        // Cancelling makes onFailure run with isCanceled() true, which returns early.
        if (weatherCall != null) {
            weatherCall.cancel();
        }
        if (locationClient != null) {
            locationClient.stop();
        }
        // super runs last, so the cancel and stop happen before BaseActivity unbinds the views.
        super.onDestroy();
    }
}
