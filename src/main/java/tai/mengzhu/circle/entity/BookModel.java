/*
 * Gathers a title, a cover image and a book file path through its setters, and save writes them as
 * one row of bookmodel. ImportTest expects img to hold the cover's Uri string and path the chosen
 * file path.
 */
package tai.mengzhu.circle.entity;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.a.DataRepository;

/**
 * An imported book, stored in the bookmodel table of the app's database.
 */
public class BookModel {
    private String title;
    private String img;
    private String path;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void save() {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("img", img);
        values.put("path", path);
        // Goes through App.getInstance, so App.onCreate must have run. Each save opens its own
        // connection and closes it after the insert.
        SQLiteDatabase database = new DataRepository().openDatabase(App.getInstance());
        database.insert("bookmodel", null, values);
        database.close();
    }
}
