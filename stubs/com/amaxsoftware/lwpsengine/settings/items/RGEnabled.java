// Stand-in: a checkbox for a random-object group.
package com.amaxsoftware.lwpsengine.settings.items;

import com.amaxsoftware.oge.OGEContext;

public class RGEnabled extends CheckBoxItem {
    protected String group;

    @Override
    public void apply(OGEContext context) {
        context.getRandomObjects().getGroup(group).setEnabled(getState());
    }
}
