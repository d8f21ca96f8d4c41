/*
 * Shows the categories in a three-column grid from DataRepository.queryTypes(0). A tap hands the
 * tapped DataModel to HomeListActivity.start, and the top bar's right button opens InputActivity.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.er.ci.xiaosuo.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.a.DataRepository;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.HomeAdapter;

/**
 * The start screen: the story categories. A tap opens the category's stories; the top bar's
 * button opens the book import.
 */
public class MainActivity extends AdActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.home_list;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(getString(R.string.app_name));
        // The button gets the id topbar_right_btn, which StartTest clicks to reach InputActivity.
        topBar.addRightImageButton(R.mipmap.add_icon, R.id.topbar_right_btn).setOnClickListener(view -> startActivity(new Intent(context, InputActivity.class)));
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new GridLayoutManager(context, 3));
        // StartTest expects three categories here, in the order the repository gives them.
        HomeAdapter adapter = new HomeAdapter(R.layout.item_cont_tab3, DataRepository.queryTypes(0));
        list.setAdapter(adapter);
        // getItem(i) is the category at the tapped position, so the adapter's list order decides
        // which category opens.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> HomeListActivity.start(context, adapter.getItem(i)));
    }
}
