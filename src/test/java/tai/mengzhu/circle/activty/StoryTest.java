/*
 * Robolectric tests for the story screens and DataRepository. A category screen shows its stories
 * in a four-column spaced grid and opens one, and a story screen shows its title and full text.
 * queryRandom keeps five stories per type, every query closes its database, and the database file
 * is copied from the asset only when it is missing.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDebug;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.er.ci.xiaosuo.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import tai.mengzhu.circle.a.DataRepository;
import tai.mengzhu.circle.adapter.HomeAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.DataModel;

@RunWith(RobolectricTestRunner.class)
public class StoryTest {
    private static List<String> names(List<DataModel> models) {
        List<String> names = new ArrayList<>();
        for (DataModel model : models) {
            names.add(model.name);
        }
        return names;
    }

    @Test
    public void categoryShowsItsStoriesAndOpensOne() {
        // Index 1 of the categories is 玄幻, as the title check below confirms.
        DataModel type = DataRepository.queryTypes(0).get(1);
        HomeListActivity activity = Robolectric.buildActivity(HomeListActivity.class, new Intent().putExtra("item", type)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("玄幻", activity.topBar.getTitleView().getText().toString());
        // The story grid has four columns, with a GridSpaceItemDecoration as its first decoration.
        assertEquals(4, ((GridLayoutManager) activity.list.getLayoutManager()).getSpanCount());
        assertTrue(activity.list.getItemDecorationAt(0) instanceof GridSpaceItemDecoration);
        HomeAdapter adapter = (HomeAdapter) activity.list.getAdapter();
        List<DataModel> stories = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            stories.add(adapter.getItem(i));
        }
        // The stories come in the repository's order for the category. The first one's cover is an
        // asset URL.
        assertEquals(Arrays.asList("山门初开", "灯下炼符", "北岭雪狐", "剑冢", "渡河", "星落", "归乡"), names(stories));
        assertEquals("file:///android_asset/cover_1.png", stories.get(0).img);

        activity.list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("灯下炼符", ((DataModel) next.getSerializableExtra("item")).name);

        // On this screen the right top bar button finishes, where in MainActivity it opens
        // InputActivity.
        activity.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storyShowsItsTitleAndContent() {
        DataModel story = DataRepository.queryByType("都市").get(0);
        ArticleDetailActivity activity = Robolectric.buildActivity(ArticleDetailActivity.class, new Intent().putExtra("item", story)).setup().get();
        QMUITopBarLayout topBar = activity.findViewById(R.id.topBar);
        assertEquals("夜班公交", topBar.getTitleView().getText().toString());
        TextView content = activity.findViewById(R.id.content);
        assertTrue(content.getText().toString().startsWith("最后一班公交车驶过空荡的街口。"));
        // The whole content is shown unchanged, not shortened.
        assertEquals(story.content, content.getText().toString());

        topBar.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void queryRandomKeepsTheFiveLowestIdsOfEachType() {
        List<String> names = names(DataRepository.queryRandom(0));
        assertEquals(10, names.size());
        // The names are compared as sets, so the order from queryRandom does not matter. The first
        // five names are the first five 玄幻 stories checked above.
        assertEquals(new HashSet<>(Arrays.asList("山门初开", "灯下炼符", "北岭雪狐", "剑冢", "渡河",
                "夜班公交", "楼下面馆", "天台花园", "驿站来信", "城门晚钟")), new HashSet<>(names));
    }

    @Test
    public void queriesCloseTheirDatabase() {
        // dbStats lists the open databases, so an unchanged count means each query closed what it
        // opened.
        int open = SQLiteDebug.getDatabaseInfo().dbStats.size();
        DataRepository.queryTypes(0);
        DataRepository.queryByType("玄幻");
        DataRepository.queryRandom(0);
        assertEquals(open, SQLiteDebug.getDatabaseInfo().dbStats.size());
    }

    @Test
    public void openDatabaseCopiesTheAssetOnlyWhenTheFileIsAbsent() {
        Context app = RuntimeEnvironment.getApplication();
        SQLiteDatabase database = new DataRepository().openDatabase(app);
        // Changes the file on disk, so the empty result below shows that opening again keeps an
        // existing file instead of copying the asset over it.
        database.execSQL("DELETE FROM xsmodel WHERE type = '玄幻'");
        database.close();
        assertEquals(0, DataRepository.queryByType("玄幻").size());

        // With the file gone, the next open copies the asset again and the seven 玄幻 stories come
        // back.
        assertTrue(new File(app.getApplicationInfo().dataDir, "databases/data.db").delete());
        assertEquals(7, DataRepository.queryByType("玄幻").size());
    }
}
