// Stand-in: the settings screen, a checkbox for each checkbox item and each option of a list, then the ad.
package com.amaxsoftware.lwpsengine.settings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.amaxsoftware.common.ads.IActivityAdsManager;
import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.amaxsoftware.lwpsengine.settings.items.OptionsListItem;

import java.util.function.Consumer;

public abstract class SettingsActivity extends Activity {
    private LinearLayout rows;
    private final Runnable showRows = this::showRows;

    public abstract SettingsManager getSettingsManager();

    protected abstract IActivityAdsManager createAdsManager();

    protected abstract boolean displayAds();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(rows);
        setContentView(scroll);
        getSettingsManager().updateListeners.add(showRows);
        showRows();
    }

    @Override
    protected void onDestroy() {
        getSettingsManager().updateListeners.remove(showRows);
        super.onDestroy();
    }

    private void showRows() {
        rows.removeAllViews();
        for (SettingsItem item : getSettingsManager().items) {
            if (item instanceof CheckBoxItem) {
                CheckBoxItem box = (CheckBoxItem) item;
                addRow(item, item.title, box.getState(), box::updateState);
            } else if (item instanceof OptionsListItem) {
                for (SettingsListOption option : ((OptionsListItem) item).getOptions()) {
                    addRow(item, item.title + ": " + option.title, option.isChecked(), option::setChecked);
                }
            }
        }
        if (displayAds()) rows.addView(createAdsManager().createBanner(this));
    }

    private void addRow(SettingsItem item, String title, boolean checked, Consumer<Boolean> change) {
        CheckBox row = new CheckBox(this);
        row.setText(item.isLocked() ? title + " (PRO)" : title);
        row.setChecked(checked);
        row.setEnabled(!item.isLocked());
        row.setOnCheckedChangeListener((view, isChecked) -> {
            change.accept(isChecked);
            if (item instanceof OptionsListItem) ((OptionsListItem) item).save();
            else item.getManager().requestUpdate();
        });
        rows.addView(row);
    }
}
