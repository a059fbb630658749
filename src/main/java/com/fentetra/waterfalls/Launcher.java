/*
 * Launcher activity that names Settings as its settings screen and always shows ads, through a
 * GPSAdsManager built with one ad unit id and null as the second argument.
 */
package com.fentetra.waterfalls;

import com.amaxsoftware.common.ads.IActivityAdsManager;
import com.amaxsoftware.lwpsengine.LauncherActivity;
import com.amaxsoftware.lwpsengine.ads.GPSAdsManager;

public class Launcher extends LauncherActivity {
    @Override
    public Class<?> getSettingsActivityClass() {
        return Settings.class;
    }

    @Override
    protected IActivityAdsManager createAdsManager() {
        return new GPSAdsManager(
                "ca-app-pub-0000000000000000/1111111111",
                null);
    }

    @Override
    protected boolean displayAds() {
        return true;
    }
}
