/*
 * Binds InputActivity's view fields and sends clicks on the cover image, the book button and the
 * save view to its single onClick, which tells them apart by id. Each listener is a
 * DebouncingOnClickListener, which ignores rapid repeated clicks. The three clicked views are kept
 * in fields so that unbind can remove their listeners.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.er.ci.xiaosuo.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class InputActivity_ViewBinding implements Unbinder {
    private InputActivity target;
    private View coverView;
    private View bookView;
    private View saveView;

    @UiThread
    public InputActivity_ViewBinding(final InputActivity inputActivity, View view) {
        this.target = inputActivity;
        inputActivity.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        inputActivity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        // findRequiredView comes first and the cast afterwards, because the same view serves as
        // both the field and the click target; the description names both for the failure message.
        View coverView = Utils.findRequiredView(view, R.id.iv_fenmian, "field 'iv_fenmian' and method 'onClick'");
        inputActivity.iv_fenmian = Utils.castView(coverView, R.id.iv_fenmian, "field 'iv_fenmian'", ImageView.class);
        this.coverView = coverView;
        coverView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                inputActivity.onClick(view2);
            }
        });
        inputActivity.tv_name = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        View bookView = Utils.findRequiredView(view, R.id.btn_book, "field 'btn_book' and method 'onClick'");
        inputActivity.btn_book = Utils.castView(bookView, R.id.btn_book, "field 'btn_book'", Button.class);
        this.bookView = bookView;
        bookView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                inputActivity.onClick(view2);
            }
        });
        // The activity has no field for save, only the click handler, so this binding holds the
        // only reference to that view.
        this.saveView = Utils.findRequiredView(view, R.id.save, "method 'onClick'");
        this.saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                inputActivity.onClick(view2);
            }
        });
    }

    @Override
    public void unbind() {
        InputActivity inputActivity = this.target;
        // A second unbind throws, because target is already null.
        if (inputActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        inputActivity.topbar = null;
        inputActivity.bannerView = null;
        inputActivity.iv_fenmian = null;
        inputActivity.tv_name = null;
        inputActivity.btn_book = null;
        // Listeners are removed as well as references, so the detached views stop calling into the
        // activity after unbind.
        this.coverView.setOnClickListener(null);
        this.coverView = null;
        this.bookView.setOnClickListener(null);
        this.bookView = null;
        this.saveView.setOnClickListener(null);
        this.saveView = null;
    }
}
