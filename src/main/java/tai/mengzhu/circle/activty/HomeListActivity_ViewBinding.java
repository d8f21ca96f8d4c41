/*
 * Binds HomeListActivity's list and topBar fields to views in the given root by id, and unbind
 * sets both fields back to null.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.er.ci.xiaosuo.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeListActivity_ViewBinding implements Unbinder {
    private HomeListActivity target;

    @UiThread
    public HomeListActivity_ViewBinding(HomeListActivity homeListActivity, View view) {
        this.target = homeListActivity;
        // findRequiredViewAsType fails when the id is absent or the view is not a RecyclerView.
        homeListActivity.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
        homeListActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
        HomeListActivity homeListActivity = this.target;
        // Calling unbind a second time throws, because the first call already cleared target.
        if (homeListActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        homeListActivity.list = null;
        homeListActivity.topBar = null;
    }
}
