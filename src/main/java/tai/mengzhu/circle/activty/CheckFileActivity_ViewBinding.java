/*
 * Connects CheckFileActivity's four annotated view fields to views in the given root and clears
 * them again. The constructor looks up each id once; findRequiredViewAsType fails when a view is
 * missing or has another type, and uses the field description in its message. unbind sets the same
 * four fields back to null.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.er.ci.xiaosuo.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class CheckFileActivity_ViewBinding implements Unbinder {
    private CheckFileActivity target;

    @UiThread
    public CheckFileActivity_ViewBinding(CheckFileActivity checkFileActivity, View view) {
        this.target = checkFileActivity;
        checkFileActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        checkFileActivity.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
        checkFileActivity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
        checkFileActivity.empty_picker_media = Utils.findRequiredViewAsType(view, R.id.empty_picker_media, "field 'empty_picker_media'", QMUIEmptyView.class);
    }

    @Override
    public void unbind() {
        CheckFileActivity checkFileActivity = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (checkFileActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        checkFileActivity.topBar = null;
        checkFileActivity.list = null;
        checkFileActivity.bannerView = null;
        checkFileActivity.empty_picker_media = null;
    }
}
