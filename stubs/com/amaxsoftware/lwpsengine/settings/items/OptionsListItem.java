// Stand-in: an item with options to check.
package com.amaxsoftware.lwpsengine.settings.items;

import android.content.SharedPreferences;

import com.amaxsoftware.lwpsengine.settings.SettingsItem;
import com.amaxsoftware.lwpsengine.settings.SettingsListOption;

import java.util.ArrayList;
import java.util.List;

public class OptionsListItem extends SettingsItem {
    protected List<SettingsListOption> options = new ArrayList<>();

    public List<SettingsListOption> getOptions() {
        return options;
    }

    public void save() {
        SharedPreferences.Editor editor = getManager().getPreferences().edit();
        for (SettingsListOption o : options) editor.putBoolean(key + "." + o.getId(), o.isChecked());
        editor.apply();
        getManager().requestUpdate();
    }

    @Override
    protected void load(SharedPreferences preferences) {
        for (SettingsListOption o : options) o.setChecked(preferences.getBoolean(key + "." + o.getId(), o.isChecked()));
    }
}
