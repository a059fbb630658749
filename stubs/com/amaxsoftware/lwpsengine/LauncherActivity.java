// Stand-in: the launcher screen; it shows the ad and opens the settings.
package com.amaxsoftware.lwpsengine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.amaxsoftware.common.ads.IActivityAdsManager;

public abstract class LauncherActivity extends Activity {
    public abstract Class<?> getSettingsActivityClass();

    protected abstract IActivityAdsManager createAdsManager();

    protected abstract boolean displayAds();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (displayAds()) setContentView(createAdsManager().createBanner(this));
        startActivity(new Intent(this, getSettingsActivityClass()));
    }
}
