/*
 * Collects a title, a .txt book file and an optional cover image, then stores them as a BookModel.
 * The book button opens CheckFileActivity, and the chosen path comes back through
 * onActivityResult. The cover view launches the media picker, whose result arrives in
 * onCoverPicked. The save button checks the fields, saves the model, posts AddBookSuccessEvent on
 * the default EventBus and closes the screen.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.er.ci.xiaosuo.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.b.c;
import com.quexin.pickmedialib.c.a;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

import org.greenrobot.eventbus.EventBus;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.AddBookSuccessEvent;
import tai.mengzhu.circle.entity.BookModel;

public class InputActivity extends AdActivity {
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.btn_book)
    Button btn_book;
    @BindView(R.id.iv_fenmian)
    ImageView iv_fenmian;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    private ActivityResultLauncher<c> coverLauncher;
    private String coverPath;
    /**
     * bookPath stays null until a file is returned, and saveBook checks for that; coverPath may
     * still be null at save time and is stored as it is.
     */
    private String bookPath = null;
    private String bookTitle = null;

    private void onBackClick(View view) {
        finish();
    }

    private void onCoverPicked(a data) {
        // If the data.e() test fails, the earlier cover and coverPath stay in place.
        if (data.e()) {
            this.coverPath = data.b().get(0).e();
            Glide.with(activity).load(this.coverPath).into(this.iv_fenmian);
        }
    }

    private void saveBook() {
        this.bookTitle = this.tv_name.getText().toString();
        // The title is checked before the book path, so when both are missing only the title
        // message appears; either failure keeps the screen open and saves nothing.
        if (TextUtils.isEmpty(this.bookTitle)) {
            Toast.makeText(activity, "请输入书名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(this.bookPath)) {
            Toast.makeText(activity, "请添加书籍", Toast.LENGTH_SHORT).show();
        } else {
            BookModel model = new BookModel();
            model.setTitle(this.bookTitle);
            model.setImg(this.coverPath);
            model.setPath(this.bookPath);
            model.save();
            EventBus.getDefault().post(new AddBookSuccessEvent(true));
            Toast.makeText(activity, "添加" + this.bookTitle + "成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input;
    }

    @Override
    protected void initView() {
        this.topbar.setTitle("导入书籍");
        this.topbar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        showBanner(this.bannerView, findViewById(R.id.bannerView2));
        this.coverLauncher = registerForActivityResult(new MediaPickerContract(), data -> onCoverPicked(data));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used when opening CheckFileActivity.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            String path = data.getStringExtra("path");
            this.bookPath = path;
            // The button shows only the text after the last slash, while bookPath keeps the full
            // path; for example, "/storage/emulated/0/a.txt" is shown as "a.txt".
            if (path.contains("/")) {
                path = path.substring(path.lastIndexOf("/") + 1);
            }
            this.btn_book.setText(path);
        }
    }

    @OnClick
    public void onClick(View v) {
        int id = v.getId();
        // Dispatches by view id: btn_book reaches the book branch at the end, iv_fenmian the cover
        // branch, and save calls saveBook; any other id does nothing.
        if (id != R.id.btn_book) {
            if (id != R.id.iv_fenmian) {
                if (id == R.id.save) {
                    saveBook();
                    return;
                }
                return;
            }
            // The callback's b override builds the picker options and launches coverLauncher, and
            // its a override is empty.
            com.quexin.pickmedialib.d.b.a.a(activity, "封面添加", new com.quexin.pickmedialib.d.b.a.a_2() {
                @Override
                public void b() {
                    c options = new c();
                    options.H();
                    options.L(1);
                    coverLauncher.launch(options);
                }

                @Override
                public void a() {
                }
            }, "android.permission.WRITE_EXTERNAL_STORAGE");
            return;
        }
        com.quexin.pickmedialib.d.b.a.a(activity, "本地书籍", new com.quexin.pickmedialib.d.b.a.a_2() {
            @Override
            public void b() {
                Intent intent = new Intent(activity, CheckFileActivity.class);
                // "txt" is the extension CheckFileActivity scans for, and 3 is the tag it stores
                // on each match; the result returns to onActivityResult with code 100.
                intent.putExtra("kind", "txt");
                intent.putExtra("type", 3);
                InputActivity.this.startActivityForResult(intent, 100);
            }

            @Override
            public void a() {
            }
        }, "android.permission.MANAGE_EXTERNAL_STORAGE");
    }
}
