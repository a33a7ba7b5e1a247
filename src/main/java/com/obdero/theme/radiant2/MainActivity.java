/*
 * Hosts ApplyMenuFragment as the whole screen content, replacing whatever fragment sits in
 * android.R.id.content each time the activity is created.
 */
package com.obdero.theme.radiant2;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.obdero.theme.radiant2.fragment.ApplyMenuFragment;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new ApplyMenuFragment())
                .commit();
    }
}
