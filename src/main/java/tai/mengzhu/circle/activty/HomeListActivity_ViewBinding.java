package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.er.ci.xiaosuo.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Both ids must exist in home_list with matching view types, or binding throws.
 */
public class HomeListActivity_ViewBinding implements Unbinder {
    @UiThread
    public HomeListActivity_ViewBinding(HomeListActivity homeListActivity, View view) {
        homeListActivity.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
        homeListActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }
}
