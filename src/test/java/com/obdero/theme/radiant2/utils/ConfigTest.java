/*
 * Checks the image loader settings from Config under Robolectric. A real PNG written to the cache
 * directory must be shown at its own size, and an unreadable file URI must end on the ic_error
 * placeholder. Each test sets up the ImageLoader singleton from Config.imageLoaderConfig and
 * destroys it afterwards. display asserts the ic_stub2 loading drawable first, then polls until it
 * changes.
 */
package com.obdero.theme.radiant2.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obdero.theme.radiant2.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ImageView imageView = new ImageView(context);

    @Before
    public void setUpImageLoader() {
        ImageLoader.getInstance().init(Config.imageLoaderConfig(context).build());
    }

    @After
    public void tearDownImageLoader() {
        // Destroying the singleton lets the next test's init apply a fresh configuration.
        ImageLoader.getInstance().destroy();
    }

    @Test
    public void imageFileIsShown() throws Exception {
        File image = new File(context.getCacheDir(), "image.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Width 5 and height 3 differ, so a swapped or rescaled bitmap would fail the two
            // checks below.
            Bitmap.createBitmap(5, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bitmap shown = ((BitmapDrawable) display("file://" + image.getAbsolutePath())).getBitmap();
        assertEquals(5, shown.getWidth());
        assertEquals(3, shown.getHeight());
    }

    @Test
    public void imageThatCannotLoadShowsTheErrorPlaceholder() throws Exception {
        // This path does not exist, so the load fails and the error drawable should replace the
        // stub.
        Drawable shown = display("file:///no/such/image.png");
        assertEquals(R.drawable.ic_error, shadowOf(shown).getCreatedFromResId());
    }

    /** Displays the URI and waits until the loader has replaced the loading placeholder. */
    private Drawable display(String uri) throws InterruptedException {
        ImageLoader.getInstance().displayImage(uri, imageView, Config.imageDisplayOption(context));
        // The loading drawable is expected at once, before any loading result arrives.
        assertEquals(R.drawable.ic_stub2, shadowOf(imageView.getDrawable()).getCreatedFromResId());
        // Polls at most 500 times at 10 ms each, about five seconds; each round idles the main
        // looper so a result posted from the loader thread reaches the view.
        for (int i = 0; i < 500 && shadowOf(imageView.getDrawable()).getCreatedFromResId() == R.drawable.ic_stub2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails if the stub is still shown after the polling limit, rather than returning the
        // placeholder.
        assertTrue(shadowOf(imageView.getDrawable()).getCreatedFromResId() != R.drawable.ic_stub2);
        return imageView.getDrawable();
    }
}
