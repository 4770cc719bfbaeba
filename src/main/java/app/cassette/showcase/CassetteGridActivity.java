/*
 * Builds a grid screen on top of the showcase layout: it fills a grid with the subclass's
 * cassettes and, on a tap, hands the chosen cassette to the companion app named by getAppInfo. A
 * tap first checks that the app is installed and at least the required version code, and shows an
 * install or update toast otherwise. Only then does it launch the app with an intent carrying the
 * package id and the cassette index.
 */
package app.cassette.showcase;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import app.kit.common.toast.ToastPosition;
import app.kit.common.toast.Toaster;
import app.kit.common.util.ErrorLog;
import app.kit.common.util.Utils;
import app.cassette.Cassette;
import app.market.AppInfo;
import app.kit.pack.cassette.ui.R;
import app.cassette.list.CassetteListAdapter;

import com.syterel.casseoplayer.pack.layouts.Views.WrappableGrid;

import java.util.ArrayList;

public abstract class CassetteGridActivity extends ShowcaseActivity implements AdapterView.OnItemClickListener {
    public static final String TAG = "a";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because ShowcaseActivity.onCreate sets the content view; without it the
        // grid lookup returns null.
        super.onCreate(savedInstanceState);

        try {
            // The cast throws if the view is not a WrappableGrid; the exception is caught and
            // logged, and no adapter is set.
            GridView gridView = (WrappableGrid) findViewById(R.id.grid_cassettes);
            if (gridView != null) {
                gridView.setOnItemClickListener(this);

                // An adapter that is already present is kept; otherwise getCassettes is called
                // once to build one.
                CassetteListAdapter adapter = (CassetteListAdapter) gridView.getAdapter();
                if (adapter == null)
                    gridView.setAdapter(new CassetteListAdapter(this, 0, getCassettes()));
            }

        } catch (Exception ex) {
            ErrorLog.log(TAG, ex);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            Cassette cassette = (Cassette) parent.getItemAtPosition(position);
            if (cassette != null) {
                boolean installed = false;
                try {
                    // getPackageInfo throws NameNotFoundException when the package is absent,
                    // which leaves installed false.
                    getPackageManager().getPackageInfo(getAppInfo().getPackageName(), 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                }

                if (installed) {
                    long versionCode = Utils.getVersionCode(this, getAppInfo().getPackageName());
                    long requiredVersionCode = getAppInfo().getVersionCode();

                    // the installed app must be at least the required version code
                    if (versionCode < requiredVersionCode) {
                        String message = getResources().getString(R.string.toast_message_update);
                        Toaster.show(this, message, ToastPosition.Center);
                    } else {

                        AppInfo app = getAppInfo();
                        int packageId = getPackageId();
                        byte cassetteId = cassette.index;

                        // Reuses the package's launch intent to target its component, then
                        // replaces the action and adds the extras; nothing starts if the package
                        // has no launcher entry.
                        Intent i = getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                        if (i != null) {
                            i.setAction("com.syterel.casseoplayer.pack.ACTION_VIEW");
                            i.addCategory("android.intent.category.DEFAULT");
                            i.putExtra("com.syterel.casseoplayer.pack.EXTRA_PACKAGE_ID", packageId);
                            // The byte index is widened to int, so the receiver must read this
                            // extra as an int.
                            i.putExtra("com.syterel.casseoplayer.pack.EXTRA_ITEM_ID", (int) cassetteId);

                            startActivity(i);
                        }
                    }

                } else {
                    String message = getResources().getString(R.string.toast_message_install);
                    Toaster.show(this, message, ToastPosition.Center);
                }
            }

        } catch (Exception ex) {
            ErrorLog.log(TAG, ex);
        }
    }

    /**
     * Supplied by the subclass and sent as EXTRA_PACKAGE_ID on every launch.
     */
    public abstract int getPackageId();

    public abstract ArrayList<Cassette> getCassettes();
}
