/*
 * Starts the app as the launcher would and checks the start screen. It lists three categories in
 * order, a tap on the second opens HomeListActivity with that category, and the top bar's right
 * button opens InputActivity.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.er.ci.xiaosuo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.adapter.HomeAdapter;
import tai.mengzhu.circle.entity.DataModel;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsCategoriesAndOpensOne() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher activity is taken from the manifest and not named directly, so the test
        // also checks which screen the manifest marks as the start.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Lets the list lay out, so view holders exist for the click below.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.list);
        HomeAdapter adapter = (HomeAdapter) list.getAdapter();
        List<String> types = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            types.add(adapter.getItem(i).name);
        }
        assertEquals(Arrays.asList("历史", "玄幻", "都市"), types);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeListActivity.class.getName(), next.getComponent().getClassName());
        // The category travels as the serializable "item" extra, here the one at position 1.
        assertEquals("玄幻", ((DataModel) next.getSerializableExtra("item")).name);

        activity.findViewById(R.id.topbar_right_btn).performClick();
        assertEquals(InputActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
