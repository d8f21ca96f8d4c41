/*
 * Shows one story. start packs the DataModel into the intent as the serializable extra "item", and
 * initView, which AdActivity.onCreate calls after the layout is set, reads it back for the top bar
 * title and the content text. The back button only finishes the screen.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.er.ci.xiaosuo.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.DataModel;

/**
 * Shows a story: its title in the top bar and its content below.
 */
public class ArticleDetailActivity extends AdActivity {
    public static void start(Context context, DataModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("item", model);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initView() {
        // The key must match the one start writes. Launched without it, model is null and the next
        // line throws, so every caller must go through start or put the same extra.
        DataModel model = (DataModel) getIntent().getSerializableExtra("item");
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(model.name);
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.content)).setText(model.content);
    }
}
