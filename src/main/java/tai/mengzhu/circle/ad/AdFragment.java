package tai.mengzhu.circle.ad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the fragments: inflates getLayoutId(), then initView() and initData().
 * Ads are a plain stand-in here: showAd() shows none and goes straight on to onFirstShow().
 */
public abstract class AdFragment extends Fragment {

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    protected void showAd() {
        onFirstShow();
    }

    /** Runs once the ad has been shown. */
    protected void onFirstShow() {
    }

    protected void showMessage(TextView view, String msg) {
        view.setText(msg);
    }
}
