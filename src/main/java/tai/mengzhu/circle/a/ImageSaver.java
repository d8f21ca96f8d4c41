/*
 * Writes a Bitmap to an image file and returns the file's path. The two convenience methods fix
 * the format to JPEG, the quality to 100 and the name to a new "IMG_" name. They differ only in
 * whether the directory is passed in or taken from App.getInstance().getSaveDir().
 */
package tai.mengzhu.circle.a;

import android.content.Context;
import android.graphics.Bitmap;

import com.quexin.pickmedialib.a;

import java.io.File;
import java.io.FileOutputStream;

import tai.mengzhu.circle.App;

public class ImageSaver {
    public static String createImageName() {
        return "IMG_" + a.b() + ".jpg";
    }

    /**
     * Returns the absolute path of the written image. An exception is printed, not rethrown, and a
     * failed write returns null.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, Bitmap.CompressFormat compressFormat, String path, String filename, int quality) {
        File imageFile = new File(path, filename);
        // The try-with-resources closes the stream even when compress or flush throws.
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            bitmap.compress(compressFormat, quality, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        String absolutePath = imageFile.getAbsolutePath();
        // The path is handed on only after the write succeeded, because the failure branch above
        // has already returned.
        com.quexin.pickmedialib.d.a.n(context, absolutePath);
        System.out.println("saveBitmap(context, bitmap, format, fileName, quality): " + absolutePath);
        return absolutePath;
    }

    public static String saveBitmapToDefault(Context context, Bitmap bitmap) {
        return saveBitmapToDir(context, bitmap, App.getInstance().getSaveDir());
    }

    public static String saveBitmapToDir(Context context, Bitmap bitmap, String directoryPath) {
        return saveBitmap(context, bitmap, Bitmap.CompressFormat.JPEG, directoryPath, createImageName(), 100);
    }
}
