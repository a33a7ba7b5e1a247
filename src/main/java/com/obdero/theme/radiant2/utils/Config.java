/*
 * Holds app-wide constants and the settings for Universal Image Loader. imageLoaderConfig returns
 * a configuration builder that is not yet built, so callers can adjust it before building.
 * imageDisplayOption builds the per-request display options, loading its stub and error drawables
 * through the given context.
 */
package com.obdero.theme.radiant2.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import com.obdero.theme.radiant2.R;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

public class Config {

    /**
     * A store-page address in a form that ThemeUtils.goToMarket can parse into a Uri.
     */
    public static final String Neox_url = "http://play.google.com/store/apps/details?id=com.nkart.launcher";

    /* Admob Ad Unit */

    public static final String ADMOB_THEMES_ID = "";
    public static final String ADMOB_SPLASH_ID = "";
    public static final String ADMOB_APP_OPEN_ID = "YOUR_ADMOB_APP_OPEN_ID";
    public static final String ADMOB_GRID_ID = "YOUR_ADMOB_GRID_ID";
    public static final String ADMOB_PREVIEW_ID = "YOUR_ADMOB_PREVIEW_ID";
    public static final String ADMOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID"; // Ad Unit ID for Banner Ad
    public static final String ADMOB_BANNER_WALLPAPERS_ID = ""; // Ad Unit ID for Banner Ad
    public static final String ADMOB_DOWNLOAD_ID = "";
    
    /**
     * Limits the memory cache to one decoded size per image URI.
     */
    public static ImageLoaderConfiguration.Builder imageLoaderConfig(Context context) {

        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        config.denyCacheImageMultipleSizesInMemory();
        config.threadPriority(Thread.NORM_PRIORITY);
        config.diskCacheFileNameGenerator(new HashCodeFileNameGenerator());
        // 100 * 1024 * 1024 = 104,857,600 bytes, which is 100 MiB.
        config.diskCacheSize(100 * 1024 * 1024);
        // LIFO starts the most recently queued request first, so newly requested images load
        // before older ones.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);

        return config;
    }

    /**
     * Images are cached on disk only. RGB_565 stores each pixel in 2 bytes instead of 4, and
     * IN_SAMPLE_POWER_OF_2 downsamples by factors such as 2 or 4.
     */
    public static DisplayImageOptions imageDisplayOption(Context context) {

    	return new DisplayImageOptions.Builder()
                .displayer(new SimpleBitmapDisplayer())
                .cacheOnDisk(true)
                .cacheInMemory(false)
                .showImageOnLoading(ContextCompat.getDrawable(context, R.drawable.ic_stub2))
                .showImageOnFail(ContextCompat.getDrawable(context, R.drawable.ic_error))
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }
}
