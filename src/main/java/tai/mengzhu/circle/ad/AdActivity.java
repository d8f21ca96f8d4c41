/*
 * Base of the app's screens. onCreate stores this as activity and context, sets the layout from
 * getLayoutId, binds the ButterKnife fields and only then calls initView, so subclasses can use
 * all of these there. onDestroy releases the binding. showAd calls onAdClosed at once, within the
 * same call.
 */
package tai.mengzhu.circle.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.er.ci.xiaosuo.R;

/**
 * Base of the app's screens: sets the layout, binds the views and then calls initView.
 * The ad network is not part of this build, so the ads here are a stand-in: no banner is shown, and
 * an ad closes as soon as it is shown, which calls onAdClosed.
 */
public abstract class AdActivity extends FragmentActivity {
    /**
     * Both fields are this, set before initView so subclasses can use them in initView and in its
     * listeners.
     */
    protected FragmentActivity activity;
    protected Context context;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        setContentView(getLayoutId());
        // Must follow setContentView, since ButterKnife looks the fields' views up in the layout,
        // and must precede initView, which reads those fields.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // unbinder is set only in onCreate, so this assumes onCreate got past the bind.
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Stand-in: there is no banner ad, so both banner slots stay hidden.
     */
    protected void showBanner(ViewGroup bannerView, ViewGroup bannerView2) {
        bannerView.setVisibility(View.GONE);
        bannerView2.setVisibility(View.GONE);
    }

    /**
     * Stand-in: the ad closes at once.
     */
    protected void showAd() {
        // Whatever a subclass puts in onAdClosed runs here, synchronously, before showAd returns.
        onAdClosed();
    }

    /**
     * Empty hook; subclasses override it for work that follows the ad.
     */
    protected void onAdClosed() {
    }

    /**
     * Ends the loading that the screen's empty_picker_media view shows.
     */
    protected void hideLoading() {
        // On a layout with no empty_picker_media the lookup gives null and nothing happens.
        // ImportTest sees CheckFileActivity's view visible after create and gone once its list is
        // filled.
        View loading = findViewById(R.id.empty_picker_media);
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }
}
