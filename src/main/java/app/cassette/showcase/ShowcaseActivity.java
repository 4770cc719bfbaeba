/*
 * Builds its screen by first hiding the warning panel and the open, update and install buttons,
 * then revealing one of them based on whether the app in getAppInfo is installed and on its
 * version code. Each button's label is a format string filled with the app name. Clicks launch the
 * app or open its market page, and every handled button then closes the screen.
 */
package app.cassette.showcase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.kit.common.util.ErrorLog;
import app.kit.common.util.Utils;
import app.install.Installer;
import app.market.AppInfo;
import app.kit.pack.cassette.ui.R;

/**
 * Screen that offers to open, update or install the app from getAppInfo, depending on whether it
 * is installed.
 */
public abstract class ShowcaseActivity extends Activity implements View.OnClickListener {
    public static final String TAG = "b";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showcase);

        try {
            ViewGroup warningLayout = findViewById(R.id.layout_warning);
            // Everything starts hidden so that exactly one action is shown below; a missing view
            // throws, the exception is logged, and the rest of the setup is left undone.
            warningLayout.setVisibility(View.GONE);

            TextView warningText = findViewById(R.id.txt_warning);

            Button btnCancel = findViewById(R.id.btn_cancel);
            btnCancel.setOnClickListener(this);

            Button btnOpen = findViewById(R.id.btn_open);
            btnOpen.setOnClickListener(this);
            btnOpen.setVisibility(View.GONE);

            Button btnUpdate = findViewById(R.id.btn_update);
            btnUpdate.setOnClickListener(this);
            btnUpdate.setVisibility(View.GONE);

            Button btnInstall = findViewById(R.id.btn_install);
            btnInstall.setOnClickListener(this);
            btnInstall.setVisibility(View.GONE);

            if (Utils.isInstalled(this, getAppInfo().getPackageName())) {
                long versionCode = Utils.getVersionCode(this, getAppInfo().getPackageName());
                long requiredVersionCode = getAppInfo().getVersionCode();

                // the installed app must be at least the required version code
                if (versionCode < requiredVersionCode) {
                    // For example, an installed version code of 40 against a required 42 shows
                    // Update along with the update warning; 42 or higher shows only Open.
                    btnUpdate.setVisibility(View.VISIBLE);

                    warningText.setText(R.string.title_update);
                    warningLayout.setVisibility(View.VISIBLE);

                } else {
                    btnOpen.setVisibility(View.VISIBLE);
                }

            } else {
                btnInstall.setVisibility(View.VISIBLE);

                warningText.setText(R.string.title_install);
                warningLayout.setVisibility(View.VISIBLE);
            }

            // Labels are set on all three buttons, hidden ones included, so whichever one is
            // visible reads with the app name.
            btnOpen.setText(String.format(getResources().getString(R.string.action_open), getAppInfo().getAppName()));
            btnInstall.setText(String.format(getResources().getString(R.string.action_install), getAppInfo().getAppName()));
            btnUpdate.setText(String.format(getResources().getString(R.string.action_update), getAppInfo().getAppName()));

        } catch (Exception ex) {
            ErrorLog.log(TAG, ex);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.btn_open) {
                AppInfo app = getAppInfo();

                Intent i = getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                // A null launch intent skips starting the app, but the screen still finishes
                // below.
                if (i != null)
                    startActivity(i);

            } else if (v.getId() == R.id.btn_install || v.getId() == R.id.btn_update) {
                // Install and update both go to the market page through the subclass's Installer.
                getInstaller().openMarket(this, getAppInfo().getPackageName());

            } else if (v.getId() == R.id.btn_cancel) {

            } else {
                // Clicks from other views return here without closing the screen; cancel falls
                // through to finish.
                return;
            }

            finish();

        } catch (Exception ex) {
            ErrorLog.log(TAG, ex);
        }
    }

    public abstract AppInfo getAppInfo();

    public abstract Installer getInstaller();
}
