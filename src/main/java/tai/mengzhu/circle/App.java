/*
 * Keeps the running Application in a static field set in onCreate, so code with no Context at
 * hand, such as BookModel.save, can reach it and its picture folder.
 */
package tai.mengzhu.circle;

import android.app.Application;
import android.os.Environment;

public class App extends Application {
    private static App instance;

    /**
     * Null until onCreate has run.
     */
    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * The folder that saved images go to; getExternalFilesDir creates it when it is missing.
     */
    public String getSaveDir() {
        return getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }
}
