// Stand-in: an item of settings.xml.
package com.amaxsoftware.lwpsengine.settings;

import android.content.SharedPreferences;

import com.amaxsoftware.lwpsengine.EWorkType;
import com.amaxsoftware.oge.OGEContext;

public abstract class SettingsItem {
    protected String key;
    protected String title;
    protected boolean pro;
    transient SettingsManager manager;

    public void apply(OGEContext context) {
    }

    protected void load(SharedPreferences preferences) {
    }

    boolean isLocked() {
        return pro && manager.workType != EWorkType.PRO;
    }

    public SettingsManager getManager() {
        return manager;
    }
}
