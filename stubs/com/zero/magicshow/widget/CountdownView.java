/** Stand-in for MagicShow's countdown view: shows the seconds left, ticking on the main looper. */
package com.zero.magicshow.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CountdownView extends AppCompatTextView {

    public interface OnCountdownListener {
        void onCountdownFinished();
    }

    private OnCountdownListener listener;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnCountdownListener listener) {
        this.listener = listener;
    }

    public void setSecond(String second) {
        setText(second);
    }

    public void start(int seconds) {
        if (seconds <= 0) {
            setText("");
            if (listener != null) {
                listener.onCountdownFinished();
            }
            return;
        }
        setText(String.valueOf(seconds));
        postDelayed(() -> start(seconds - 1), 1000);
    }
}
