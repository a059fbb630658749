// Stand-in: a checkbox item.
package com.amaxsoftware.lwpsengine.settings.items;

import android.content.SharedPreferences;

import com.amaxsoftware.lwpsengine.settings.SettingsItem;

public class CheckBoxItem extends SettingsItem {
    protected boolean state;

    public boolean getState() {
        return state;
    }

    public void updateState(boolean state) {
        this.state = state;
        getManager().getPreferences().edit().putBoolean(key, state).apply();
    }

    @Override
    protected void load(SharedPreferences preferences) {
        state = preferences.getBoolean(key, state);
    }
}
