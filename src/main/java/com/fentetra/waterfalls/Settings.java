/*
 * Settings screen backed by the same SettingsManager that API.getSettings hands to the renderer,
 * so values edited here are the ones Renderer.update applies; ads use a GPSAdsManager with two ad
 * unit ids.
 */
package com.fentetra.waterfalls;

import com.amaxsoftware.common.ads.IActivityAdsManager;
import com.amaxsoftware.lwpsengine.ads.GPSAdsManager;
import com.amaxsoftware.lwpsengine.settings.SettingsActivity;
import com.amaxsoftware.lwpsengine.settings.SettingsManager;

public class Settings extends SettingsActivity {
    @Override
    public SettingsManager getSettingsManager() {
        return API.getSettings(getApplicationContext());
    }

    @Override
    protected IActivityAdsManager createAdsManager() {
        return new GPSAdsManager(
                "ca-app-pub-0000000000000000/1111111111",
                "ca-app-pub-0000000000000000/2222222222");
    }

    @Override
    protected boolean displayAds() {
        return true;
    }
}
