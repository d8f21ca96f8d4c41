/*
 * Robolectric tests for ImageSaver and ColorPalette. The first test saves a 30×20 bitmap to the
 * default folder and to the cache folder, then checks the folder, the file name, that the bytes
 * decode as a JPEG of that size, and that both paths went to the media scanner. The second test
 * checks the palette's length and order. It also checks that a second getColors call gives back
 * the same list without growing it.
 */
package tai.mengzhu.circle.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import tai.mengzhu.circle.App;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageSaverWritesAJpegAndHasItScanned() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        File saved = new File(ImageSaver.saveBitmapToDefault(app, bitmap));
        // This works only because Robolectric creates the manifest's Application and runs its
        // onCreate before the test, which sets App's instance.
        assertEquals(App.getInstance().getSaveDir(), saved.getParent());
        // \w+ admits letters, digits and underscores, so a time stamp such as 20240101_120000_123
        // fits.
        assertTrue(saved.getName().matches("IMG_\\w+\\.jpg"));
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes only the header, which fills outMimeType, outWidth and outHeight without
        // allocating pixels.
        options.inJustDecodeBounds = true;
        byte[] jpeg = Files.readAllBytes(saved.toPath());
        BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options);
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(30, options.outWidth);
        assertEquals(20, options.outHeight);

        File dir = app.getCacheDir();
        File other = new File(ImageSaver.saveBitmapToDir(app, bitmap, dir.getPath()));
        assertEquals(dir, other.getParentFile());
        assertTrue(other.isFile());
        // The shadow records every path passed to MediaScannerConnection.scanFile, so these two
        // lines show that both saves asked for a scan.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(other.getPath()));
    }

    @Test
    public void colorsAreBlackTheSixteenGivenThenTransparent() {
        ArrayList<Integer> colors = ColorPalette.getColors();
        assertEquals(18, colors.size());
        assertEquals(Color.BLACK, (int) colors.get(0));
        assertEquals(0xFFF44336, (int) colors.get(1));
        assertEquals(0xFF009688, (int) colors.get(9));
        assertEquals(0xFFFF5722, (int) colors.get(16));
        assertEquals(0, (int) colors.get(17));
        // The same object comes back on the second call, and the size check after it shows that
        // the call did not append the colours again.
        assertSame(colors, ColorPalette.getColors());
        assertEquals(18, colors.size());
    }
}
