// Stand-in: an option of a list item.
package com.amaxsoftware.lwpsengine.settings;

public class SettingsListOption {
    protected String id;
    protected String title;
    protected boolean checked;

    public String getId() {
        return id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
