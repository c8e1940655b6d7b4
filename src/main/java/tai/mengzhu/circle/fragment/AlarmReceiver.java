/*
 * Plays the system default alarm sound when the broadcast arrives, removes the saved alarm time
 * and posts a CloseclockEvent on the default EventBus.
 */
package tai.mengzhu.circle.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;

import org.greenrobot.eventbus.EventBus;

import tai.mengzhu.circle.entity.CloseclockEvent;

/**
 * 闹钟到点: 用系统默认闹铃响铃，并清除已设置的闹钟。
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        // getRingtone gives null when no sound can be loaded, and the alarm then stays silent.
        if (ringtone != null) {
            ringtone.play();
        }
        context.getSharedPreferences(AlarmFragment.PREFS, Context.MODE_PRIVATE).edit().remove(AlarmFragment.KEY_TIME).apply();
        EventBus.getDefault().post(new CloseclockEvent());
    }
}
