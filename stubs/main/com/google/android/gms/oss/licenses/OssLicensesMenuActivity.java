package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the open-source licences screen of play-services-oss-licenses, which no registry
 * serves here: a plain activity that shows the screen's title, so the More menu's licences entry
 * opens a screen. It lists no licences.
 */
public class OssLicensesMenuActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(co.velratix.rider.R.string.settings_open_source_licenses);
        setContentView(title);
    }
}
