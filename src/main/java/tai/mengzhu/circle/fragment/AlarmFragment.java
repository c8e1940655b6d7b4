/*
 * Two PickerView wheels set the hour and minute strings; the set button schedules one broadcast
 * for the next occurrence of that time, and the cancel button removes it. The chosen time lives in
 * the "alarm" preferences, and after either action an EventBus event makes the subscribers here
 * reread it to refresh the label. initView must run before initData, since it finds tvAlarm and
 * registers for events.
 */
package tai.mengzhu.circle.fragment;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.TextView;

import com.wses.xdfs.nrtwed.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.entity.AddclockEvent;
import tai.mengzhu.circle.entity.CloseclockEvent;
import tai.mengzhu.circle.view.PickerView;

/**
 * 闹钟: 两个滚轮选时和分，设置后由 AlarmManager 在下一个该时刻唤起 AlarmReceiver 响铃。
 */
public class AlarmFragment extends AdFragment {

    static final String PREFS = "alarm";
    /**
     * Holds "HH:mm" joined from the two wheel strings, for example "07:05"; its absence means no
     * alarm is set.
     */
    static final String KEY_TIME = "time";

    /**
     * Both start at the middle wheel entry and then follow the listeners; they are zero-padded
     * two-digit strings.
     */
    private String hour;
    private String minute;
    private TextView tvAlarm;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_alarm;
    }

    @Override
    protected void initView() {
        // 24 hours give a middle entry of 12 and 60 minutes give 30, so without any wheel
        // selection the set button uses 12:30.
        hour = initWheel(R.id.pv_hour, 24, s -> hour = s);
        minute = initWheel(R.id.pv_minute, 60, s -> minute = s);
        tvAlarm = requireView().findViewById(R.id.tv_alarm);
        EventBus.getDefault().register(this);
    }

    private String initWheel(int id, int count, PickerView.OnSelectListener listener) {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Zero-padded text such as "00" is later turned back into a number with
            // Integer.parseInt.
            data.add(String.format("%02d", i));
        }
        PickerView wheel = requireView().findViewById(id);
        wheel.setData(data);
        wheel.setOnSelectListener(listener);
        return data.get(count / 2);
    }

    @Override
    protected void initData() {
        requireView().findViewById(R.id.btn_set).setOnClickListener(v -> setAlarm());
        requireView().findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            // Cancel matches the scheduled alarm because alarmIntent() rebuilds an equal
            // PendingIntent with the same request code 0 and target.
            alarmManager().cancel(alarmIntent());
            // Removing the key is what showAlarm reads as no alarm.
            prefs().edit().remove(KEY_TIME).apply();
            EventBus.getDefault().post(new CloseclockEvent());
        });
        showAlarm();
    }

    private void setAlarm() {
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
        at.set(Calendar.MINUTE, Integer.parseInt(minute));
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        // A time at or before now rolls to tomorrow: at 14:00 choosing 09:30 schedules tomorrow
        // 09:30, and choosing 14:00 at 14:00:20 also rolls, because seconds were zeroed.
        if (!at.after(Calendar.getInstance())) {
            at.add(Calendar.DAY_OF_MONTH, 1);
        }
        AlarmManager am = alarmManager();
        // Before Android S no permission check is needed; from S on, setExact runs only when
        // canScheduleExactAlarms() allows it, otherwise the inexact set() may fire later.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || am.canScheduleExactAlarms()) {
            am.setExact(AlarmManager.RTC_WAKEUP, at.getTimeInMillis(), alarmIntent());
        } else {
            am.set(AlarmManager.RTC_WAKEUP, at.getTimeInMillis(), alarmIntent());
        }
        // Written after scheduling, so the label shows the time last handed to AlarmManager.
        prefs().edit().putString(KEY_TIME, hour + ":" + minute).apply();
        // Posting instead of calling showAlarm updates every registered subscriber, including this
        // fragment through onAddclock.
        EventBus.getDefault().post(new AddclockEvent());
    }

    private AlarmManager alarmManager() {
        return (AlarmManager) requireContext().getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Reusing one PendingIntent identity means setting again replaces the earlier alarm instead of
     * adding a second; FLAG_IMMUTABLE states the mutability newer Android versions require.
     */
    private PendingIntent alarmIntent() {
        return PendingIntent.getBroadcast(requireContext(), 0, new Intent(requireContext(), AlarmReceiver.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private SharedPreferences prefs() {
        return requireContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void showAlarm() {
        String time = prefs().getString(KEY_TIME, null);
        tvAlarm.setText(time == null ? "未设置闹钟" : "闹钟: " + time);
    }

    /**
     * MAIN thread mode lets the handler touch tvAlarm even if the event is posted from another
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddclock(AddclockEvent event) {
        showAlarm();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseclock(CloseclockEvent event) {
        showAlarm();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registration in initView, which runs from onViewCreated, so a recreated view
        // registers again without EventBus rejecting a duplicate.
        EventBus.getDefault().unregister(this);
    }
}
