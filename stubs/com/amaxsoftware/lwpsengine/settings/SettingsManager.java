// Stand-in: the settings items and their saved values.
package com.amaxsoftware.lwpsengine.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.amaxsoftware.lwpsengine.EWorkType;
import com.amaxsoftware.oge.OGEContext;

import java.util.ArrayList;
import java.util.List;

public class SettingsManager {
    List<SettingsItem> items = new ArrayList<>();
    public final transient List<Runnable> updateListeners = new ArrayList<>();
    transient Context context;
    transient EWorkType workType;

    public void setWorkType(EWorkType workType) {
        this.workType = workType;
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public void init() {
        for (SettingsItem item : items) {
            item.manager = this;
            if (!item.isLocked()) item.load(getPreferences());
        }
    }

    public SettingsItem getSettingsItemByKey(String key) {
        for (SettingsItem item : items) {
            if (item.key.equals(key)) return item;
        }
        return null;
    }

    public void requestUpdate() {
        for (Runnable listener : updateListeners) listener.run();
    }

    public void apply(OGEContext context) {
        for (SettingsItem item : items) item.apply(context);
    }
}
