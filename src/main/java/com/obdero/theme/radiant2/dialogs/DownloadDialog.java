/*
 * Builds a new MaterialDialog on every show() call, so one instance can be shown again and again;
 * the held context serves both the builder and the store hand-off.
 */
package com.obdero.theme.radiant2.dialogs;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.obdero.theme.radiant2.R;
import com.obdero.theme.radiant2.utils.Config;
import com.obdero.theme.radiant2.utils.ThemeUtils;

/**
 * Offered when Nick Launcher is missing: its download button opens Config.Neox_url, the other
 * button only closes it.
 */
public class DownloadDialog {

    private final Context context;

    public DownloadDialog(Context context) {
        this.context = context;
    }

    public void show() {
        // Only the positive button has a callback, and it hands the same context to
        // ThemeUtils.goToMarket, so the store page is opened from the context the dialog was built
        // with.
        new MaterialDialog.Builder(context)
                .title(R.string.not_installed)
                .content(R.string.neox_launcher_for_droid_market)
                .positiveText(android.R.string.yes)
                .negativeText(android.R.string.cancel)
                .onPositive((dialog, which) -> ThemeUtils.goToMarket(context, Config.Neox_url))
                .show();
    }
}
