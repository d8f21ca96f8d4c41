/*
 * Reads article rows from a SQLite file that is copied out of the app's assets the first time it
 * is opened. Each static query creates a DataRepository only to call openDatabase, runs one raw
 * query, maps every cursor row into a DataModel, and closes the cursor and the database before
 * returning. No connection stays open between calls, and a query with no matching rows returns an
 * empty list.
 */
package tai.mengzhu.circle.a;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.DataModel;

public class DataRepository {
    public static List<DataModel> queryTypes(int type) {
        SQLiteDatabase database = new DataRepository().openDatabase(App.getInstance());
        // GROUP BY type gives one row per distinct type, with img taken from one row of that
        // group; the type value is stored in name.
        Cursor cursor = database.rawQuery("SELECT type, img FROM xsmodel GROUP BY type;", new String[0]);
        List<DataModel> responsList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DataModel stepsModel = new DataModel();
                stepsModel.name = cursor.getString(cursor.getColumnIndex("type"));
                stepsModel.img = cursor.getString(cursor.getColumnIndex("img"));
                responsList.add(stepsModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return responsList;
    }

    public static List<DataModel> queryByType(String type) {
        SQLiteDatabase database = new DataRepository().openDatabase(App.getInstance());
        // The type is bound as an argument rather than pasted into the SQL, and each row's title
        // column becomes the model's name.
        Cursor cursor = database.rawQuery("SELECT * FROM xsmodel WHERE type=?;", new String[]{type});
        List<DataModel> responsList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DataModel stepsModel = new DataModel();
                stepsModel.img = cursor.getString(cursor.getColumnIndex("img"));
                stepsModel.content = cursor.getString(cursor.getColumnIndex("content"));
                stepsModel.name = cursor.getString(cursor.getColumnIndex("title"));
                responsList.add(stepsModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return responsList;
    }

    public static List<DataModel> queryRandom(int type) {
        SQLiteDatabase database = new DataRepository().openDatabase(App.getInstance());
        // For each row t1, the subquery counts same-type rows whose id is at most t1.id, so a row
        // is kept only when its id is among the five smallest of its type; the inner ORDER BY
        // RANDOM does not change that count. Example: ids 3, 7, 9, 12, 15, 20 in one type give
        // counts 1 to 6, so 20 is dropped. The outer ORDER BY RANDOM then shuffles the rows that
        // remain.
        Cursor cursor = database.rawQuery("SELECT * FROM xsmodel AS t1 WHERE ( SELECT COUNT(*) FROM ( SELECT * FROM xsmodel AS t2 WHERE t1.type = t2.type ORDER BY RANDOM() ) AS t2 WHERE t2.id <= t1.id ) <= 5 ORDER BY RANDOM();", new String[0]);
        List<DataModel> responsList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DataModel stepsModel = new DataModel();
                stepsModel.img = cursor.getString(cursor.getColumnIndex("img"));
                stepsModel.content = cursor.getString(cursor.getColumnIndex("content"));
                stepsModel.name = cursor.getString(cursor.getColumnIndex("title"));
                responsList.add(stepsModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return responsList;
    }

    public SQLiteDatabase openDatabase(Context context) {
        String pathStr = context.getApplicationInfo().dataDir + "/databases";
        String path = pathStr + "/data.db";
        File file = new File(path);
        // Once the file exists it is opened directly, and this is also the branch the recursive
        // call below takes after a copy.
        if (file.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        }
        File pathFile = new File(pathStr);
        Log.i("test", "pathStr=" + pathFile);
        // mkdir also returns false when the directory already exists, not only on failure, and the
        // copy goes ahead either way.
        boolean createPath = pathFile.mkdir();
        Log.i("test", createPath ? "创建成功" : "创建失败");
        // copy the bundled database from assets on first use
        try (InputStream stream = context.getAssets().open("data.db"); FileOutputStream fos = new FileOutputStream(file)) {
            Log.i("test", "" + stream);
            byte[] buffer = new byte[1024];
            while (true) {
                int count = stream.read(buffer);
                // read returns -1 at the end of the stream, which ends the loop; writing only
                // count bytes keeps a short last read from adding stale buffer bytes.
                if (count <= 0) {
                    break;
                }
                fos.write(buffer, 0, count);
            }
            fos.flush();
            fos.close();
            stream.close();
            // The repeated call now finds the copied file and opens it through the first branch.
            return openDatabase(context);
        } catch (IOException e) {
            e.printStackTrace();
            // On IOException the partial copy is removed and this returns null.
            file.delete();
            return null;
        }
    }
}
