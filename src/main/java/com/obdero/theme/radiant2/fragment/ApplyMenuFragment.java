/*
 * Shows a grid of launcher tiles and, when one is tapped, hands this app's package name to that
 * launcher in whatever form it accepts. Depending on the launcher, that form is an activity intent
 * carrying an extra, a broadcast, or just opening the launcher or its settings screen.
 * onCreateView inflates the layout and keeps the GridView; onActivityCreated runs after it,
 * rebuilds the index list, attaches the adapter and installs the click listener that does all the
 * work. A missing launcher is detected either by a null launch intent or by catching
 * ActivityNotFoundException from startActivity. Most branches then offer a dialog whose positive
 * button opens one URI from resources and falls back to a second.
 */
package com.obdero.theme.radiant2.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obdero.theme.radiant2.R;
import com.obdero.theme.radiant2.adapters.ApplyMenuAdapter;
import com.obdero.theme.radiant2.dialogs.DownloadDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only the grid and the list that feeds its adapter. All behaviour lives in the click
 * listener, which is created anew each time onActivityCreated runs.
 */
public class ApplyMenuFragment extends Fragment {

    /**
     * Assigned in onCreateView and read in onActivityCreated. The fragment lifecycle calls
     * onCreateView first, so the field is set by the time the adapter and listener are attached.
     */
    GridView gridView;
    /**
     * Final, so this one list object lives as long as the fragment while its contents are refilled
     * on each view creation. The adapter is handed this same object rather than a separate one.
     */
    final List<Integer> applyLauncher = new ArrayList<>();

    /**
     * Inflates with a null root, so the view is not attached here. The fragment manager adds the
     * returned view to the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        View rootView = layoutInflater.inflate(R.layout.apply_menu_behind, null);
        // findViewById returns null when the inflated layout has no view with this id. In that
        // case setAdapter in onActivityCreated would throw NullPointerException.
        gridView = rootView.findViewById(R.id.grid);
        return rootView;
    }

    /**
     * Runs after onCreateView, once the host activity exists. That order is why getActivity() and
     * gridView can both be used here to build the adapter and listener.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // One entry per switch case below, each value equal to its index, so grid position n
        // reaches case n. Inserting a launcher in the middle means renumbering every later case.
        // This runs again whenever the view is recreated, so the list starts over each time.
        applyLauncher.clear();
        // The values run from 0 to 25, which gives 26 entries. An entry added past 25 without a
        // matching case label produces a tile that does nothing when tapped, because the switch
        // has no default branch.
        applyLauncher.add(0);
        applyLauncher.add(1);
        applyLauncher.add(2);
        applyLauncher.add(3);
        applyLauncher.add(4);
        applyLauncher.add(5);
        applyLauncher.add(6);
        applyLauncher.add(7);
        applyLauncher.add(8);
        applyLauncher.add(9);
        applyLauncher.add(10);
        applyLauncher.add(11);
        applyLauncher.add(12);
        applyLauncher.add(13);
        applyLauncher.add(14);
        applyLauncher.add(15);
        applyLauncher.add(16);
        applyLauncher.add(17);
        applyLauncher.add(18);
        applyLauncher.add(19);
        applyLauncher.add(20);
        applyLauncher.add(21);
        applyLauncher.add(22);
        applyLauncher.add(23);
        applyLauncher.add(24);
        applyLauncher.add(25);

        // The adapter gets the activity as its context plus the live list. The listener switches
        // on the tapped position, not on the list value at that position, so changing a value here
        // does not change which branch a tap runs.
        ApplyMenuAdapter launcherGridAdapter = new ApplyMenuAdapter(getActivity(), applyLauncher);
        gridView.setAdapter(launcherGridAdapter);
        // Only position is used; parent, view and id are ignored. The lambda belongs to this
        // fragment, so getActivity(), getResources() and startActivity inside it refer to the
        // fragment as it is at the moment of the tap.
        gridView.setOnItemClickListener((parent, view, position, id) -> {

            // With no default branch, a position outside 0–25 matches nothing and the tap is
            // silently ignored.
            switch (position) {
                case 0:
                    // Action Launcher
                    Intent actionLauncherIntent = getActivity().getPackageManager().getLaunchIntentForPackage("com.actionlauncher.playstore");
                    if (actionLauncherIntent != null) {
                        // The package name travels as an extra on the launcher's own start intent,
                        // so the launcher receives it as it opens. The value comes from the
                        // package_name string resource rather than getPackageName().
                        actionLauncherIntent.putExtra("apply_icon_pack", getResources().getString(R.string.package_name));
                        startActivity(actionLauncherIntent);
                    } else {
                        // Reached only when the launch intent is null. Cancel has no callback
                        // registered, so only the positive button starts anything.
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.not_installed)
                                .content(R.string.al_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        // The first URI resource is tried first. If no installed
                                        // app can handle it, startActivity throws
                                        // ActivityNotFoundException and the second URI resource is
                                        // opened instead. This try/fallback pair is repeated
                                        // unchanged in every install dialog below; only the
                                        // resource names differ.
                                        try {
                                            // getResources() and startActivity are not declared by
                                            // the callback, so these calls resolve to the
                                            // enclosing fragment.
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_al_market)));
                                            startActivity(goPrem);
                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_al_dl)));
                                            startActivity(goPrem);
                                        }

                                    }
                                })
                                .show();
                    }
                    break;
                case 1:
                    // ADW Launcher
                    Intent adwLauncherIntent = new Intent("org.adw.launcher.SET_THEME");
                    // Reads the name from the package_name resource, as in case 0, under this
                    // case's own extra key.
                    adwLauncherIntent.putExtra("org.adw.launcher.theme.NAME", getResources().getString(R.string.package_name));
                    try {
                        startActivity(adwLauncherIntent);
                    } catch (android.content.ActivityNotFoundException anfe) {
                        // not installed
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.not_installed)
                                .content(R.string.adw_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        try {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_adw_market)));
                                            startActivity(goPrem);
                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_adw_dl)));
                                            startActivity(goPrem);
                                        }

                                    }
                                })
                                .show();
                    }
                    break;
                case 2:
                    // Apex Launcher
                    Intent apexLauncherIntent = new Intent("com.anddoes.launcher.SET_THEME");
                    // Takes the package from getPackageName() at run time, while cases 0 and 1 use
                    // the package_name resource. The two sources agree only while that resource
                    // equals the installed package name.
                    apexLauncherIntent.putExtra("com.anddoes.launcher.THEME_PACKAGE_NAME", getActivity().getPackageName());
                    // Starts the target in its own task rather than on top of this app's back
                    // stack.
                    apexLauncherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(apexLauncherIntent);
                        // The toast comes after startActivity inside the try, so it appears only
                        // when the start did not throw. If the launcher is missing, the toast is
                        // skipped and the dialog is shown instead.
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.finish_apply), Toast.LENGTH_LONG).show();
                    } catch (android.content.ActivityNotFoundException anfe) {
                        // not installed
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.not_installed)
                                .content(R.string.apex_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        try {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_apex_market)));
                                            startActivity(goPrem);
                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_apex_dl)));
                                            startActivity(goPrem);
                                        }

                                    }
                                })
                                .show();
                    }
                    break;
                case 3:
                    // Aviate Launcher
                    Intent aviateLauncherIntent = new Intent("com.tul.aviate.SET_THEME");
                    // Another extra key carrying the resource package name. The flag added next
                    // starts the target in a new task, as in case 2, but no toast follows a
                    // successful start here.
                    aviateLauncherIntent.putExtra("THEME_PACKAGE", getResources().getString(R.string.package_name));
                    aviateLauncherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(aviateLauncherIntent);
                    } catch (android.content.ActivityNotFoundException anfe) {
                        // not installed
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.not_installed)
                                .content(R.string.aviate_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        try {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_aviate_market)));
                                            startActivity(goPrem);
                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_aviate_dl)));
                                            startActivity(goPrem);
                                        }

                                    }
                                })
                                .show();
                    }
                    break;
                case 4:
                    // Blackberry Launcher
                    try {
                        // An explicit ComponentName makes the start fail unless that exact
                        // activity class exists, even when the package itself is installed.
                        // Building the intent inside the try is harmless, since only startActivity
                        // can throw ActivityNotFoundException here.
                        Intent bbLauncherIntent = new Intent(Intent.ACTION_MAIN);
                        bbLauncherIntent.setComponent(new ComponentName("com.blackberry.blackberrylauncher", "com.blackberry.blackberrylauncher.MainActivity"));
                        // Nothing in this intent names this app's package; the call only opens the
                        // named activity. The finish_holo_apply toast, shown only after a
                        // successful start, is the only further prompt.
                        startActivity(bbLauncherIntent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.finish_holo_apply), Toast.LENGTH_LONG).show();
                    } catch (android.content.ActivityNotFoundException anfe) {
                        // not installed
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.not_installed)
                                .content(R.string.blackberry_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        try {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_blackberry)));
                                            startActivity(goPrem);
                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_blackberry_dl)));
                                            startActivity(goPrem);
                                        }
                                    }
                                }).show();
                    }
                    break;
                case 5:
                    // Cyanogen Mod Theme Engine
                    Intent cmTe = new Intent(Intent.ACTION_MAIN);
                    // An explicit target, plus a pkgName extra taken from the application
                    // context's package name.
                    cmTe.setComponent(new ComponentName("org.cyanogenmod.theme.chooser", "org.cyanogenmod.theme.chooser.ChooserActivity"));
                    cmTe.putExtra("pkgName", getActivity().getApplicationContext().getPackageName());
                    // The start below goes through the application context, not the activity. A
                    // start from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, which is why
                    // the flag is added before that call.
                    cmTe.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        getActivity().getApplicationContext().startActivity(cmTe);
                    } catch (android.content.ActivityNotFoundException anfe) {
                        // This case offers no install dialog. A failure shows only a short toast
                        // with a fixed English string, not a string resource.
                        Toast.makeText(getActivity().getBaseContext(), "Unable find CM Theme Engine on your phone, sorry.", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 6:
                    // Flick Launcher
                    Intent flickLauncherIntent = getActivity().getPackageManager().getLaunchIntentForPackage("com.universallauncher.universallauncher");
                    if (flickLauncherIntent != null) {
                        //Apply
                        Intent applyFL = new Intent("com.universallauncher.universallauncher.FLICK_ICON_PACK_APPLIER");
                        applyFL.putExtra("com.universallauncher.universallauncher.ICON_THEME_PACKAGE", getActivity().getPackageName());
                        applyFL.setComponent(new ComponentName("com.universallauncher.universallauncher", "com.android.launcher3.icon.ApplyIconPack"));
                        // setFlags replaces whatever flags the launch intent already had with
                        // NEW_TASK alone; addFlags would have kept them.
                        flickLauncherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // sendBroadcast returns without waiting for the receiver. The launch that
                        // follows is therefore not guaranteed to happen after the receiver has
                        // handled the package name.
                        getActivity().sendBroadcast(applyFL);
                        //Open
                        startActivity(flickLauncherIntent);
                    } else {
                        // not installed
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.not_installed)
                                .content(R.string.flick_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        try {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_flick_market)));
                                            startActivity(goPrem);
                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_flick_dl)));
                                            startActivity(goPrem);
                                        }

                                    }
                                })
                                .show();
                    }
                    break;
                case 7:
                    // GO Launcher EX
                    Intent GOLauncherEX = getActivity().getPackageManager().getLaunchIntentForPackage("com.gau.go.launcherex");
                    if (GOLauncherEX != null) {
                        // An implicit broadcast carrying the int extra type set to 1 and the
                        // resource package name under pkgname.
                        Intent applyGo = new Intent("com.gau.go.launcherex.MyThemes.mythemeaction");
                        applyGo.putExtra("type", 1);
                        applyGo.putExtra("pkgname", getResources().getString(R.string.package_name));
                        getActivity().sendBroadcast(applyGo);
                        // sendBroadcast reports nothing back, so this toast is shown as soon as
                        // the broadcast is queued, not after the receiver confirms anything.
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.finish_apply), Toast.LENGTH_LONG).show();

                        // Reuses the non-null launch intent from the presence check to open the
                        // launcher after the broadcast and toast.
                        startActivity(GOLauncherEX);
                    } else {
                        // not installed
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.not_installed)
                                .content(R.string.go_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        try {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_go_market)));
                                            startActivity(goPrem);
                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_go_dl)));
                                            startActivity(goPrem);
                                        }

                                    }
                                })
                                .show();
                    }
                    break;
                case 8:
                    // Holo Launcher
                    Intent holoLauncherIntent = new Intent(Intent.ACTION_MAIN);
                    // Opens the launcher's settings activity without any extra naming this
                    // package. The toast after the start is the only guidance given.
                    holoLauncherIntent.setComponent(new ComponentName("com.mobint.hololauncher", "com.mobint.hololauncher.SettingsActivity"));
                    try {
                        startActivity(holoLauncherIntent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.finish_holo_apply), Toast.LENGTH_LONG).show();
                    } catch (android.content.ActivityNotFoundException anfe) {
                        // not installed
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.not_installed)
                                .content(R.string.holo_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        try {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_holo_market)));
                                            startActivity(goPrem);
                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_holo_dl)));
                                            startActivity(goPrem);
                                        }

                                    }
                                })
                                .show();
                    }
                    break;
                case 9:
                    // Holo Launcher HD
                    Intent holoLauncherHDIntent = new Intent(Intent.ACTION_MAIN);
                    // Same as case 8 but for a different package. The dialog reuses case 8's
                    // holo_market text, while its two URIs are this case's own hd resources.
                    holoLauncherHDIntent.setComponent(new ComponentName("com.mobint.hololauncher.hd", "com.mobint.hololauncher.hd.SettingsActivity"));
                    try {
                        startActivity(holoLauncherHDIntent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.finish_holo_apply), Toast.LENGTH_LONG).show();
                    } catch (android.content.ActivityNotFoundException anfe) {
                        // not installed
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.not_installed)
                                .content(R.string.holo_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        // Only the holo_hd resource names here separate this
                                        // fallback from case 8's.
                                        try {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_holo_hd_market)));
                                            startActivity(goPrem);
                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_holo_hd_dl)));
                                            startActivity(goPrem);
                                        }

                                    }
                                })
                                .show();
                    }
                    break;
                case 10:
                    // Hyperion Launcher
                    try {
                        Intent hyperionLauncherIntent = new Intent(Intent.ACTION_MAIN);
                        // Another explicit settings activity. The toast follows only a successful
                        // start, and no extra names this package.
                        hyperionLauncherIntent.setComponent(new ComponentName("projekt.launcher", "projekt.launcher.activities.SettingsActivity"));
                        startActivity(hyperionLauncherIntent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.finish_holo_apply), Toast.LENGTH_LONG).show();
                    } catch (android.content.ActivityNotFoundException anfe) {
                        // not installed
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.not_installed)
                                .content(R.string.hyperion_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        try {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_hyperion)));
                                            startActivity(goPrem);
                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_hyperion_dl)));
                                            startActivity(goPrem);
                                        }
                                    }
                                }).show();
                    }
                    break;
                case 11:
                    // KISS Launcher
                    try {
                        Intent KISSLauncherIntent = new Intent(Intent.ACTION_MAIN);
                        KISSLauncherIntent.setComponent(new ComponentName("fr.neamar.kiss", "fr.neamar.kiss.SettingsActivity"));
                        // The start gets a new task, as in case 2, and no toast follows it.
                        KISSLauncherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(KISSLauncherIntent);
                    } catch (android.content.ActivityNotFoundException anfe) {
                        // not installed
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.not_installed)
                                .content(R.string.kiss_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        try {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_kiss_market)));
                                            startActivity(goPrem);
                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_kiss_dl)));
                                            startActivity(goPrem);
                                        }

                                    }
                                })
                                .show();
                    }
                    break;
                case 12:
                    // Nick Launcher
                    Intent NickLauncher = getActivity().getPackageManager().getLaunchIntentForPackage("nick.launcher");
                    // In this case the presence check leads only to a broadcast; the launcher is
                    // never opened. When it is absent, DownloadDialog is shown instead of the
                    // MaterialDialog used elsewhere.
                    if (NickLauncher != null) {
                        // Applying Method 1 (Broadcast)
                        Intent ApplyNickLauncher = new Intent("nick.launcher.setIconPack");
                        ApplyNickLauncher.putExtra("type", 1);
                        ApplyNickLauncher.putExtra("pkgname", getResources().getString(R.string.package_name));
                        getActivity().sendBroadcast(ApplyNickLauncher);
                        // Like case 7, the success toast is shown right after queuing the
                        // broadcast, with no reply from the receiver.
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.apply_succ), Toast.LENGTH_LONG).show();
                    } else {
                        // not installed
                        new DownloadDialog(getActivity()).show();
                    }
                    break;
                case 13:
                    // Neox Launcher
                    Intent NeoxLauncher = getActivity().getPackageManager().getLaunchIntentForPackage("com.nkart.launcher");
                    // Two toasts are queued one after the other: a short fixed "Applying" through
                    // getContext(), then apply_succ through the activity's base context. Android
                    // shows queued toasts in turn, so the user sees both.
                    if (NeoxLauncher != null) {
                        // Applying Method 1 (Broadcast)
                        Toast.makeText(getContext(), "Applying", Toast.LENGTH_SHORT).show();
                        // Same type and pkgname extras as case 12, under a different action. As in
                        // case 12, the launcher is not opened afterwards.
                        Intent ApplyNeoxLauncher = new Intent("com.nkart.launcher.setIconPack");
                        ApplyNeoxLauncher.putExtra("type", 1);
                        ApplyNeoxLauncher.putExtra("pkgname", getResources().getString(R.string.package_name));
                        getActivity().sendBroadcast(ApplyNeoxLauncher);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.apply_succ), Toast.LENGTH_LONG).show();
                    } else {
                        // not installed
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.not_installed)
                                .content(R.string.neox_launcher_for_droid_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        // This dialog's URIs use launcher_for_droid resource
                                        // names, and its text uses neox_launcher_for_droid_market.
                                        // Anyone renaming resources must keep those names in step.
                                        try {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_for_droid_market)));
                                            startActivity(goPrem);
                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_for_droid_dl)));
                                            startActivity(goPrem);
                                        }

                                    }
                                })
                                .show();
                    }
                    break;
                case 14:
                    // Lawnchair Launcher
                    try {
                        // Intent(String, Uri) with a null Uri is the same as an intent carrying
                        // only the action, so this start resolves implicitly and fails with
                        // ActivityNotFoundException when no app declares the action.
                        Intent LawnchairLauncherIntent = new Intent("ch.deletescape.lawnchair.APPLY_ICONS", null);
                        // The package comes from getPackageName() under the packageName key.
                        LawnchairLauncherIntent.putExtra("packageName", getActivity().getPackageName());
                        startActivity(LawnchairLauncherIntent);
                    } catch (android.content.ActivityNotFoundException anfe) {
                        // not installed
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.not_installed)
                                .content(R.string.lawnchair_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        try {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_lawnchair_market)));
                                            startActivity(goPrem);
                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_lawnchair_dl)));
                                            startActivity(goPrem);
                                        }

                                    }
                                })
                                .show();
                    }
                    break;
                case 15:
                    // Lucid Launcher
                    try {
                        // Same action-only implicit start as case 14, with the package under the
                        // icontheme key.
                        Intent lucidLauncherIntent = new Intent("com.powerpoint45.action.APPLY_THEME", null);
                        lucidLauncherIntent.putExtra("icontheme", getActivity().getPackageName());
                        startActivity(lucidLauncherIntent);
                    } catch (android.content.ActivityNotFoundException anfe) {
                        // not installed
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.not_installed)
                                .content(R.string.lucid_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        try {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_lucid_market)));
                                            startActivity(goPrem);
                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_lucid_dl)));
                                            startActivity(goPrem);
                                        }
                                    }
                                })
                                .show();
                    }
                    break;
                case 16:
                    // Microsoft Launcher
                    try {
                        Intent MicrosoftLauncherIntent = new Intent(Intent.ACTION_MAIN);
                        // Opens the launcher's main activity by explicit component, with no extra
                        // naming this package. The toast follows only if the start succeeds.
                        MicrosoftLauncherIntent.setComponent(new ComponentName("com.microsoft.launcher", "com.microsoft.launcher.LauncherActivity"));
                        startActivity(MicrosoftLauncherIntent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.finish_holo_apply), Toast.LENGTH_LONG).show();
                    } catch (android.content.ActivityNotFoundException anfe) {
                        // not installed
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.not_installed)
                                .content(R.string.microsoft_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        try {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_microsoft)));
                                            startActivity(goPrem);
                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_microsoft_dl)));
                                            startActivity(goPrem);
                                        }
                                    }
                                }).show();
                    }
                    break;
                case 17:
                    // Neo Launcher
                    try {
                        Intent NeoLauncherIntent = new Intent(Intent.ACTION_MAIN);
                        // Opens a preferences activity by explicit component in a new task. The
                        // catch also takes NullPointerException, so an NPE thrown anywhere in this
                        // try leads to the install dialog as well.
                        NeoLauncherIntent.setComponent(new ComponentName("com.saggitt.omega", "com.saggitt.omega.preferences.views.PreferencesActivity"));
                        NeoLauncherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(NeoLauncherIntent);
                    } catch (android.content.ActivityNotFoundException | NullPointerException anfe) {
                        // not installed
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.not_installed)
                                .content(R.string.neo_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        try {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_neo_market)));
                                            startActivity(goPrem);
                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_neo_dl)));
                                            startActivity(goPrem);
                                        }
                                    }
                                }).show();
                    }
                    break;
                case 18:
                    // Next Launcher 3D Shell
                    Intent nextLauncher = getActivity().getPackageManager().getLaunchIntentForPackage("com.gtp.nextlauncher.trial");
                    if (nextLauncher != null) {
                        // The same action and extras as case 7. Only the package used for the
                        // presence check and the launcher opened afterwards differ.
                        Intent applyNLauncher = new Intent("com.gau.go.launcherex.MyThemes.mythemeaction");
                        applyNLauncher.putExtra("type", 1);
                        applyNLauncher.putExtra("pkgname", getResources().getString(R.string.package_name));
                        getActivity().sendBroadcast(applyNLauncher);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.finish_apply), Toast.LENGTH_LONG).show();

                        // The broadcast is sent and the toast queued before this launch. Nothing
                        // here waits for the broadcast to be handled.
                        startActivity(nextLauncher);
                    } else {
                        // not installed
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.not_installed)
                                .content(R.string.next_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        try {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_next_market)));
                                            startActivity(goPrem);
                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_next_dl)));
                                            startActivity(goPrem);
                                        }

                                    }
                                })
                                .show();
                    }
                    break;
                case 19:
                    // Niagara Launcher
                    try {
                        // An implicit action with the package under packageName. getActivity() is
                        // called inside the try, and the multi-catch covers NullPointerException,
                        // so a detached fragment also lands in the dialog path.
                        Intent NiagaraLauncherIntent = new Intent("bitpit.launcher.APPLY_ICONS");
                        NiagaraLauncherIntent.putExtra("packageName", getActivity().getPackageName());
                        startActivity(NiagaraLauncherIntent);
                    } catch (android.content.ActivityNotFoundException | NullPointerException anfe) {
                        // not installed
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.not_installed)
                                .content(R.string.niagara_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        try {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_niagara_market)));
                                            startActivity(goPrem);
                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_niagara_dl)));
                                            startActivity(goPrem);
                                        }

                                    }
                                })
                                .show();
                    }
                    break;
                case 20:
                    // Nougat Launcher
                    try {
                        // The action passed to the constructor is replaced by setAction on the
                        // next line. The intent that is actually started carries only the
                        // SET_THEME action.
                        Intent NougatLauncherIntent = new Intent("me.craftsapp.nlauncher");
                        NougatLauncherIntent.setAction("me.craftsapp.nlauncher.SET_THEME");
                        NougatLauncherIntent.putExtra("me.craftsapp.nlauncher.theme.NAME", getActivity().getPackageName());
                        // setFlags leaves NEW_TASK as the only flag set on this intent.
                        NougatLauncherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(NougatLauncherIntent);
                    } catch (android.content.ActivityNotFoundException | NullPointerException anfe) {
                        // not installed
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.not_installed)
                                .content(R.string.nougat_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        try {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_nougat_market)));
                                            startActivity(goPrem);
                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_nougat_dl)));
                                            startActivity(goPrem);
                                        }

                                    }
                                })
                                .show();
                    }
                    break;
                case 21:
                    // Nova Launcher
                    Intent novaLauncher = new Intent("com.teslacoilsw.launcher.APPLY_ICON_THEME");
                    // setPackage limits resolution to that one package. The start therefore throws
                    // ActivityNotFoundException when that package is missing, even if another app
                    // declares the same action.
                    novaLauncher.setPackage("com.teslacoilsw.launcher");
                    // The theme type is the fixed string "GO", and the package comes from the
                    // package_name resource rather than getPackageName().
                    novaLauncher.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO");
                    novaLauncher.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE", getResources().getString(R.string.package_name));
                    try {
                        startActivity(novaLauncher);
                    } catch (android.content.ActivityNotFoundException anfe) {
                        // not installed
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.not_installed)
                                .content(R.string.nova_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        try {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_nova_market)));
                                            startActivity(goPrem);
                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_nova_dl)));
                                            startActivity(goPrem);
                                        }

                                    }
                                })
                                .show();
                    }
                    break;
                case 22:
                    // PoCo Launcher
                    try {
                        Intent poCoLauncherIntent = new Intent(Intent.ACTION_MAIN);
                        // Opens a home-settings activity by explicit component, with no extra. The
                        // toast is shown only after a successful start.
                        poCoLauncherIntent.setComponent(new ComponentName("com.mi.android.globallauncher", "com.miui.home.settings.HomeSettingsActivity"));
                        startActivity(poCoLauncherIntent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.finish_holo_apply), Toast.LENGTH_LONG).show();
                    } catch (android.content.ActivityNotFoundException anfe) {
                        // not installed
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.not_installed)
                                .content(R.string.poco_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        try {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_poco)));
                                            startActivity(goPrem);
                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_poco_dl)));
                                            startActivity(goPrem);
                                        }
                                    }
                                }).show();
                    }
                    break;
                case 23:
                    // Posidon Launcher
                    try {
                        Intent PosidonLauncherIntent = new Intent(Intent.ACTION_MAIN);
                        // Combines ACTION_MAIN, an explicit activity that applies icons, and the
                        // package under iconpack. This activity receives the package name
                        // directly; no broadcast is involved.
                        PosidonLauncherIntent.setComponent(new ComponentName("posidon.launcher", "posidon.launcher.external.ApplyIcons"));
                        PosidonLauncherIntent.putExtra("iconpack", getActivity().getPackageName());
                        PosidonLauncherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(PosidonLauncherIntent);
                    } catch (android.content.ActivityNotFoundException | NullPointerException anfe) {
                        // not installed
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.not_installed)
                                .content(R.string.posidon_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        try {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_posidon_market)));
                                            startActivity(goPrem);
                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_posidon_dl)));
                                            startActivity(goPrem);
                                        }

                                    }
                                })
                                .show();
                    }
                    break;
                case 24:
                    // Square Home 2
                    try {
                        Intent squareHomeLauncherIntent = new Intent("com.ss.squarehome2.ACTION_APPLY_ICONPACK");
                        // unflattenFromString expands the leading dot in the class part relative
                        // to the package before the slash, so the component is that package's
                        // ApplyThemeActivity.
                        squareHomeLauncherIntent.setComponent(ComponentName.unflattenFromString("com.ss.squarehome2/.ApplyThemeActivity"));
                        // The package travels under the launcher-specific EXTRA_ICONPACK key,
                        // together with the action set on the constructor.
                        squareHomeLauncherIntent.putExtra("com.ss.squarehome2.EXTRA_ICONPACK", getActivity().getPackageName());
                        startActivity(squareHomeLauncherIntent);
                    } catch (android.content.ActivityNotFoundException | NullPointerException anfe) {
                        // not installed
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.not_installed)
                                .content(R.string.square_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        try {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_square_market)));
                                            startActivity(goPrem);
                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_square_dl)));
                                            startActivity(goPrem);
                                        }

                                    }
                                })
                                .show();
                    }
                    break;
                case 25:
                    // Smart Launcher
                    Intent smartLauncherIntent = new Intent("ginlemon.smartlauncher.setGSLTHEME");
                    // An implicit action with the resource package name under package. Unlike the
                    // other NEW_TASK cases that show a toast, nothing is shown after a successful
                    // start here.
                    smartLauncherIntent.putExtra("package", getResources().getString(R.string.package_name));
                    smartLauncherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(smartLauncherIntent);
                    } catch (android.content.ActivityNotFoundException anfe) {
                        // not installed
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.not_installed)
                                .content(R.string.smart_market)
                                .positiveText(android.R.string.yes)
                                .negativeText(android.R.string.cancel)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        try {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_smart_market)));
                                            startActivity(goPrem);
                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            Intent goPrem = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse(getResources().getString(R.string.launcher_smart_dl)));
                                            startActivity(goPrem);
                                        }
                                    }
                                }).show();
                    }
                    // Every case ends in break, so a tap runs exactly one branch.
                    break;
            }
        });
    }
}
