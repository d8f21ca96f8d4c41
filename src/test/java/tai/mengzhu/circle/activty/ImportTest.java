/*
 * Robolectric tests for the book import. InputActivity asks CheckFileActivity for a .txt path and
 * the system picker for a cover. Saving writes a bookmodel row, posts AddBookSuccessEvent, shows a
 * toast and finishes. Without a title or a book, saving stops with a toast. CheckFileActivity
 * searches external storage recursively, shows loading until done, and returns the tapped path as
 * its result or an empty layout.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.activty.Screens.text;
import static tai.mengzhu.circle.activty.Screens.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.er.ci.xiaosuo.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import tai.mengzhu.circle.a.DataRepository;
import tai.mengzhu.circle.entity.AddBookSuccessEvent;

@RunWith(RobolectricTestRunner.class)
public class ImportTest {
    /**
     * Set by onEvent while this test object is registered with EventBus.
     */
    private AddBookSuccessEvent event;

    /**
     * The default POSTING mode delivers on the posting thread, so a post made in the save click
     * lands before performClick returns.
     */
    @Subscribe
    public void onEvent(AddBookSuccessEvent event) {
        this.event = event;
    }

    /** Lets ButterKnife's debounced clicks be taken again in the next test. */
    @After
    public void runPosted() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void importSavesTheBookAndPostsTheEvent() throws Exception {
        // Granted up front so InputActivity's permission check passes without a system dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.MANAGE_EXTERNAL_STORAGE");
        InputActivity activity = Robolectric.buildActivity(InputActivity.class).setup().get();
        activity.tv_name.setText("山居笔记");
        activity.btn_book.performClick();
        // The shadow records each startActivityForResult, and this call takes the oldest one still
        // queued.
        IntentForResult book = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CheckFileActivity.class.getName(), book.intent.getComponent().getClassName());
        assertEquals("txt", book.intent.getStringExtra("kind"));
        // The extras here are the ones chooseTextFile below sends by hand: kind "txt" and type 3,
        // with request code 100.
        assertEquals(3, book.intent.getIntExtra("type", 0));
        assertEquals(100, book.requestCode);
        // Delivered to onActivityResult, and the button then shows only the last path segment:
        // "/x/a/b.txt" gives "b.txt".
        shadowOf(activity).receiveResult(book.intent, Activity.RESULT_OK, new Intent().putExtra("path", "/x/a/b.txt"));
        assertEquals("b.txt", activity.btn_book.getText().toString());

        File cover = new File(Environment.getExternalStorageDirectory(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Kept so that the wait below can tell when the picked image has replaced the placeholder.
        Drawable placeholder = activity.iv_fenmian.getDrawable();
        // Clears ButterKnife's debounce after the earlier btn_book click, so this click is taken.
        shadowOf(Looper.getMainLooper()).idle();
        activity.iv_fenmian.performClick();
        IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("image/*", pick.intent.getType());
        // The result carries a single data Uri and no ClipData, the case of picking exactly one
        // image.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover)));
        // The image loads off the main thread, so the test polls until the drawable changes.
        waitFor(() -> activity.iv_fenmian.getDrawable() != null && activity.iv_fenmian.getDrawable() != placeholder);

        // Registered only around the click, so onEvent sees just the event posted by this save.
        EventBus.getDefault().register(this);
        activity.findViewById(R.id.save).performClick();
        EventBus.getDefault().unregister(this);
        assertTrue(event.success);
        // The toast puts the title between the two fixed parts of the message.
        assertEquals("添加山居笔记成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // Robolectric gives each test a fresh data folder, so this row can only come from the save
        // above.
        Cursor row = new DataRepository().openDatabase(activity).rawQuery("SELECT title, img, path FROM bookmodel", null);
        assertEquals(1, row.getCount());
        row.moveToFirst();
        assertEquals("山居笔记", row.getString(0));
        assertEquals(Uri.fromFile(cover).toString(), row.getString(1));
        assertEquals("/x/a/b.txt", row.getString(2));
    }

    @Test
    public void saveStopsWithoutATitleOrABook() {
        InputActivity activity = Robolectric.buildActivity(InputActivity.class).setup().get();
        View save = activity.findViewById(R.id.save);
        save.performClick();
        assertEquals("请输入书名", ShadowToast.getTextOfLatestToast());
        activity.tv_name.setText("山居笔记");
        shadowOf(Looper.getMainLooper()).idle();
        save.performClick();
        assertEquals("请添加书籍", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(0, DatabaseUtils.queryNumEntries(new DataRepository().openDatabase(activity), "bookmodel"));
    }

    /**
     * Sends the same extras as InputActivity. After create alone the loading view is visible,
     * since the search has not finished yet.
     */
    private static CheckFileActivity chooseTextFile() {
        Intent intent = new Intent().putExtra("kind", "txt").putExtra("type", 3);
        ActivityController<CheckFileActivity> controller = Robolectric.buildActivity(CheckFileActivity.class, intent).create();
        assertEquals(View.VISIBLE, controller.get().empty_picker_media.getVisibility());
        return controller.start().resume().visible().get();
    }

    @Test
    public void listsNestedTextFilesAndReturnsTheChosenPath() throws Exception {
        // Two folders deep, so finding it shows that the search recurses. notes.md, beside it,
        // must be left out because kind is "txt", which leaves exactly one item.
        File book = new File(Environment.getExternalStorageDirectory(), "books/deep/a.txt");
        assertTrue(book.getParentFile().mkdirs() && book.createNewFile());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "notes.md").createNewFile());
        CheckFileActivity activity = chooseTextFile();
        waitFor(() -> activity.list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, activity.list.getAdapter().getItemCount());
        View item = activity.list.findViewHolderForAdapterPosition(0).itemView;
        assertNotNull(text(item, "a.txt"));
        assertNotNull(text(item, book.getPath()));
        // The screen hid its loading view once the search finished.
        assertEquals(View.GONE, activity.empty_picker_media.getVisibility());

        item.performClick();
        // Runs what the click posted, so the activity has set its result and finished before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(book.getPath(), shadowOf(activity).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void showsTheEmptyLayoutWithoutTextFilesAndBackFinishes() throws Exception {
        CheckFileActivity activity = chooseTextFile();
        // The empty text is searched for inside the list, because the adapter shows its empty
        // layout as a child of the RecyclerView.
        waitFor(() -> text(activity.list, "没有找到文件") != null);
        assertEquals(View.GONE, activity.empty_picker_media.getVisibility());

        activity.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(activity.isFinishing());
        // Back sets no result, so the activity keeps the default RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
