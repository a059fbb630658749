// Stand-in: the ads of an activity.
package com.amaxsoftware.common.ads;

import android.content.Context;
import android.view.View;

public interface IActivityAdsManager {
    View createBanner(Context context);
}
