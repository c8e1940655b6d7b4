/**
 * Stand-in for the ByteDance live plugin's StubActivity (SDK not linked here): its SuperActivity holds the
 * token (intent extra "token") and the target activity (this one); a window focus change posts the report closure.
 */
package com.bytedance.android.openliveplugin.stub.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public class StubActivity extends Activity {
    private SuperActivity superActivity;

    public static class SuperActivity {
        private final Object mToken;
        public final Activity mTargetActivity;

        SuperActivity(Object token, Activity targetActivity) {
            mToken = token;
            mTargetActivity = targetActivity;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        superActivity = new SuperActivity(getIntent().getStringExtra("token"), this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        new Handler(getMainLooper()).post(new StubActivitySuperActivityClosure2(superActivity));
    }
}
