/*
 * Opens the given address in any app that handles it, and shows a short toast when none can.
 */
package com.obdero.theme.radiant2.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.obdero.theme.radiant2.R;

public class ThemeUtils {

    public static void goToMarket(Context context, String string) {
        try {
            Uri uri = Uri.parse(string);
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(context, R.string.market_not_found,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
