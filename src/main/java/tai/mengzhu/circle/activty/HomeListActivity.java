/*
 * Lists the articles of one category in a four-column grid. The caller passes a DataModel through
 * start as the "item" extra. Its name serves as the screen title and as the type key for
 * DataRepository.queryByType, which matches models from queryTypes, where name holds the type
 * column. Tapping a cell opens ArticleDetailActivity with that cell's model.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.er.ci.xiaosuo.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import tai.mengzhu.circle.a.DataRepository;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.HomeAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.DataModel;

public class HomeListActivity extends AdActivity {
    @BindView(R.id.list)
    RecyclerView list;
    private DataModel selectedModel = null;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    private void onItemClick(HomeAdapter homeAdapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        this.selectedModel = homeAdapter.getItem(position);
        ArticleDetailActivity.start(context, this.selectedModel);
    }

    public static void start(Context context, DataModel model) {
        Intent intent = new Intent(context, HomeListActivity.class);
        // The model travels as a Serializable extra, which initView reads back with
        // getSerializableExtra under the same "item" key.
        intent.putExtra("item", model);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_list;
    }

    @Override
    protected void initView() {
        // The back icon sits on the right-hand side and only finishes the activity.
        this.topBar.addRightImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeListActivity.this.finish();
            }
        });
        DataModel model = (DataModel) getIntent().getSerializableExtra("item");
        Log.d("HomeListACT", model.name);
        this.topBar.setTitle(model.name);
        // The query opens and closes the database synchronously, before the adapter is built.
        List<DataModel> models = DataRepository.queryByType(model.name);
        this.list.setLayoutManager(new GridLayoutManager(context, 4));
        this.list.addItemDecoration(new GridSpaceItemDecoration(4, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 0)));
        final HomeAdapter tab3Adapter = new HomeAdapter(R.layout.item_cont_tab3, models);
        Log.d("tab3Adapter1", tab3Adapter.toString());
        this.list.setAdapter(tab3Adapter);
        // The listener captures the adapter itself, so the clicked position is looked up in the
        // same list that is displayed.
        tab3Adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClick(tab3Adapter, baseQuickAdapter, view, i));
    }
}
