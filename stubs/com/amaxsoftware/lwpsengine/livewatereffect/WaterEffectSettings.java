// Stand-in: the water effect's state, items and drops.
package com.amaxsoftware.lwpsengine.livewatereffect;

import android.graphics.RectF;

import com.amaxsoftware.lwpsengine.settings.SettingsItem;
import com.amaxsoftware.lwpsengine.settings.SettingsListOption;
import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.amaxsoftware.lwpsengine.settings.items.OptionsListItem;
import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.configuration.ConfigurationReader;

import java.util.ArrayList;
import java.util.List;

public class WaterEffectSettings {
    public final List<float[]> drops = new ArrayList<>();
    boolean enabled;
    boolean onlyOnTap;
    boolean randomDrops;
    float wavePower = 1;
    RectF area = new RectF();

    void addDrop(float x, float y) {
        if (area.contains(x, y)) drops.add(new float[]{x, y, wavePower});
        if (drops.size() > 32) drops.remove(0);
    }

    public static class WaterEffectEnabled extends CheckBoxItem {
        @Override
        public void apply(OGEContext context) {
            context.waterEffect.enabled = getState();
        }
    }

    public static class WaterEffectOnlyOnTap extends CheckBoxItem {
        @Override
        public void apply(OGEContext context) {
            context.waterEffect.onlyOnTap = getState();
        }
    }

    public static class WaterEffectRandomDrops extends CheckBoxItem {
        @Override
        public void apply(OGEContext context) {
            context.waterEffect.randomDrops = getState();
        }
    }

    public static class WaterEffectDetalizationLevel extends OptionsListItem {
    }

    public static class WaterEffectWavePower extends OptionsListItem {
        @Override
        public void apply(OGEContext context) {
            for (SettingsListOption o : getOptions()) {
                if (o.isChecked()) {
                    context.waterEffect.wavePower = Float.parseFloat(o.getId());
                    return;
                }
            }
        }
    }

    public static class WaterPoints extends SettingsItem {
        protected String area;

        @Override
        public void apply(OGEContext context) {
            context.waterEffect.area = ConfigurationReader.rect(area);
        }
    }
}
