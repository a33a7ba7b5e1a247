/*
 * Starts MainActivity under Robolectric and taps cells of its launcher grid to check what each
 * case does: the cell order, the intent or broadcast sent to an installed launcher, the confirming
 * toast, and the dialog shown when a launcher is missing. Installed apps are faked by registering
 * activities and intent filters on the shadow package manager through install, filter and
 * viewFilter. Once checkActivities(true) is on, startActivity fails when no registered activity
 * matches, which is how the missing-app paths are reached.
 */
package com.obdero.theme.radiant2.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obdero.theme.radiant2.MainActivity;
import com.obdero.theme.radiant2.R;
import com.obdero.theme.radiant2.utils.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApplyMenuFragmentTest {

    private MainActivity activity;
    private Application application;

    @Before
    public void startLauncherActivity() {
        // setupActivity takes the activity through create, start and resume, so the fragment
        // transaction has run and the grid exists before any test looks it up.
        activity = Robolectric.setupActivity(MainActivity.class);
        application = activity.getApplication();
    }

    @Test
    public void gridShowsEachLauncherInTheOrderOfItsCase() {
        GridView grid = activity.findViewById(R.id.grid);
        // The 26 cells occupy positions 0 to 25; the positions checked here are the same ones the
        // tap tests below rely on.
        assertEquals(26, grid.getAdapter().getCount());
        assertEquals("Action Launcher", cellText(grid, 0));
        assertEquals("Nick Launcher", cellText(grid, 12));
        assertEquals("Nova Launcher", cellText(grid, 21));
        assertEquals("Smart Launcher", cellText(grid, 25));
    }

    @Test
    public void gridKeepsOneCellPerLauncherWhenItsViewComesBack() {
        // Swapping in a blank fragment on the back stack and then popping it tears down the
        // fragment's view and builds it again.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.getSupportFragmentManager().popBackStackImmediate();
        GridView grid = activity.findViewById(R.id.grid);
        // The count must still be 26 after the view is rebuilt, not larger.
        assertEquals(26, grid.getAdapter().getCount());
    }

    @Test
    public void novaGetsThePackInItsIntent() throws Exception {
        // Without checkActivities, starting an activity is only recorded, so the filter here just
        // makes Nova look installed.
        install("com.teslacoilsw.launcher", "Apply", filter("com.teslacoilsw.launcher.APPLY_ICON_THEME", Intent.CATEGORY_DEFAULT));
        tap(21);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", started.getAction());
        assertEquals("com.teslacoilsw.launcher", started.getPackage());
        assertEquals("GO", started.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE"));
        assertEquals("com.obdero.theme.radiant2", started.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));
    }

    @Test
    public void goLauncherGetsABroadcastThenOpens() throws Exception {
        install("com.gau.go.launcherex", "Home", filter(Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER));
        // Position 7 is tapped after GO is registered with a MAIN and LAUNCHER filter.
        tap(7);
        // The broadcast is expected to come first, so it is read at index 0, ahead of the activity
        // start checked below.
        Intent broadcast = shadowOf(application).getBroadcastIntents().get(0);
        assertEquals("com.gau.go.launcherex.MyThemes.mythemeaction", broadcast.getAction());
        assertEquals(1, broadcast.getIntExtra("type", 0));
        assertEquals("com.obdero.theme.radiant2", broadcast.getStringExtra("pkgname"));
        assertEquals("com.gau.go.launcherex", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        assertEquals(activity.getString(R.string.finish_apply), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void microsoftLauncherOpensItsOwnScreen() throws Exception {
        // With checking on, the start below only succeeds because install registered the
        // component.
        shadowOf(application).checkActivities(true);
        install("com.microsoft.launcher", "LauncherActivity", filter(Intent.ACTION_MAIN, Intent.CATEGORY_DEFAULT));
        tap(16);
        // The expected class is the package name plus ".LauncherActivity", exactly as install
        // composes it.
        assertEquals("com.microsoft.launcher.LauncherActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(activity.getString(R.string.finish_holo_apply), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingLauncherDialogOpensItsStorePage() throws Exception {
        shadowOf(application).checkActivities(true);
        // Only a market-scheme viewer exists, so the dialog's positive button must start the
        // market URI.
        install("com.android.vending", "Details", viewFilter("market"));
        // Position 0, Action Launcher, was never installed, so tapping it shows the dialog instead
        // of applying.
        tap(0);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.al_market), dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("market://details?id=com.actionlauncher.playstore", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void missingLauncherDialogFallsBackToTheWebPageWithoutAStore() throws Exception {
        shadowOf(application).checkActivities(true);
        // Only an https viewer exists, so a market URI cannot resolve and the web store page has
        // to be the one started.
        install("com.android.browser", "Browser", viewFilter("https"));
        tap(21);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.nova_market), dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.teslacoilsw.launcher", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void missingThemeChooserShowsAToast() {
        shadowOf(application).checkActivities(true);
        // Position 5 with nothing installed; the expected toast is a literal string, not a
        // resource.
        tap(5);
        assertEquals("Unable find CM Theme Engine on your phone, sorry.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingNickLauncherOffersTheDownload() throws Exception {
        shadowOf(application).checkActivities(true);
        // An http viewer is registered for the download link to open in.
        install("com.android.browser", "Browser", viewFilter("http"));
        tap(12);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Config.Neox_url, started.getDataString());
    }

    @Test
    public void nickLauncherDownloadWithNothingToOpenItShowsAToast() {
        shadowOf(application).checkActivities(true);
        // Nothing is installed, so starting the download fails.
        tap(12);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // No recorded start, and the market_not_found toast, confirm that the failure is caught.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.market_not_found), ShadowToast.getTextOfLatestToast());
    }

    private void tap(int position) {
        GridView grid = activity.findViewById(R.id.grid);
        // getView with a null convertView builds a fresh cell, which is passed to the click
        // listener with the position as both position and id, matching the adapter's getItemId.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    private static String cellText(GridView grid, int position) {
        return ((TextView) grid.getAdapter().getView(position, null, grid)).getText().toString();
    }

    private void install(String packageName, String activityName, IntentFilter filter) throws Exception {
        // The class name is the package plus a dot plus activityName, for example
        // "com.microsoft.launcher" and "LauncherActivity" give
        // "com.microsoft.launcher.LauncherActivity".
        ComponentName component = new ComponentName(packageName, packageName + "." + activityName);
        // The activity is added first so the filter on the next line has a known component to
        // attach to.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    private static IntentFilter filter(String action, String category) {
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(category);
        return filter;
    }

    private static IntentFilter viewFilter(String scheme) {
        IntentFilter filter = filter(Intent.ACTION_VIEW, Intent.CATEGORY_DEFAULT);
        // A view filter is the default-category VIEW filter narrowed to one data scheme, such as
        // "market", "http" or "https".
        filter.addDataScheme(scheme);
        return filter;
    }
}
