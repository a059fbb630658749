// Stand-in for the ad network: a banner naming its units.
package com.amaxsoftware.lwpsengine.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.amaxsoftware.common.ads.IActivityAdsManager;

public class GPSAdsManager implements IActivityAdsManager {
    private final String units;

    public GPSAdsManager(String bannerUnit, String otherUnit) {
        units = otherUnit == null ? bannerUnit : bannerUnit + ", " + otherUnit;
    }

    @Override
    public View createBanner(Context context) {
        TextView banner = new TextView(context);
        banner.setText("Ad: " + units);
        return banner;
    }
}
