/*
 * Lets the user pick a file of one extension from external storage and returns its path to the
 * caller. initView reads the "kind" extension and the "type" tag from the launching intent. A
 * background thread then walks the storage tree, gathers matches into files, and hands the list
 * back to the UI thread for display. Tapping an item records it and shows an ad, and only when the
 * ad closes is the path sent back as the "path" extra with RESULT_OK.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.er.ci.xiaosuo.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.CheckFileAdapter;
import tai.mengzhu.circle.entity.DocumentModel;

public class CheckFileActivity extends AdActivity {
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.empty_picker_media)
    QMUIEmptyView empty_picker_media;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    private CheckFileAdapter adapter;
    private String fileKind;
    private int fileType;
    private List<DocumentModel> files;
    private File rootDir;
    private DocumentModel selectedDocument;

    /**
     * Recurses depth-first into every subdirectory, and skips a directory whose listFiles returns
     * null because it cannot be read. Matching is a case-sensitive suffix test, so kind "txt"
     * accepts "a.txt" but not "a.TXT" or "atxt".
     */
    private void scanFiles(File dir, String fileKind, int type) {
        File[] subpaths = dir.listFiles();
        if (subpaths != null) {
            for (File subpath : subpaths) {
                if (subpath.isDirectory()) {
                    scanFiles(subpath, fileKind, type);
                } else if (subpath.getName().endsWith("." + fileKind)) {
                    this.files.add(new DocumentModel(subpath.getName(), subpath.getPath(), type));
                }
            }
        }
    }

    private void returnSelectedFile() {
        // If no item has been chosen yet, the activity stays open and no result is set.
        if (this.selectedDocument != null) {
            Intent data = new Intent();
            data.putExtra("path", this.selectedDocument.getPath());
            setResult(RESULT_OK, data);
            finish();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        this.selectedDocument = this.adapter.getItem(position);
        showAd();
    }

    private void showFiles() {
        hideLoading();
        // A scan that finds nothing shows the empty layout instead of setting the list.
        if (this.files.size() > 0) {
            this.adapter.setList(this.files);
        } else {
            this.adapter.setEmptyView(R.layout.empty);
        }
    }

    private void loadFiles() {
        scanFiles(this.rootDir, this.fileKind, this.fileType);
        // files is filled only on the worker thread and read only after this hand-off, so the
        // adapter is changed only on the UI thread.
        runOnUiThread(() -> showFiles());
    }

    private void startLoadingThread() {
        new Thread(() -> loadFiles()).start();
    }

    private void startLoading() {
        this.empty_picker_media.show();
        // Posting to topBar starts the scan from the view's queue, after the loading view has been
        // shown.
        this.topBar.post(() -> startLoadingThread());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkfile_ui;
    }

    @Override
    protected void initView() {
        this.topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        this.fileKind = getIntent().getStringExtra("kind");
        // A missing "type" extra becomes -1, and that value is stored on each DocumentModel the
        // scan creates.
        this.fileType = getIntent().getIntExtra("type", -1);
        this.topBar.setTitle("文本");
        showBanner(this.bannerView, findViewById(R.id.bannerView2));
        this.files = new ArrayList<>();
        this.adapter = new CheckFileAdapter();
        this.list.setLayoutManager(new LinearLayoutManager(activity));
        this.list.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClick(baseQuickAdapter, view, i));
        this.rootDir = Environment.getExternalStorageDirectory();
        startLoading();
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // Posting returns the result after onAdClosed has finished, not from inside it.
        this.topBar.post(() -> returnSelectedFile());
    }
}
