/*
 * Lazily builds one shared SettingsManager from settings.xml and keeps it in a static field, so
 * every caller of getSettings works on the same instance. The reader is given extra annotated item
 * classes, including the two nested here, before it parses the file; the manager then gets a PRO
 * or FREE work type and is initialised. Waterfall switches two random-object groups on apply.
 * FastConfig is a multi-choice list that writes its checked options into five separate enable
 * items on save and reads their states back in getOptions. Both nested classes reach the manager
 * only through the static field, so getSettings must have run first.
 */
package com.fentetra.waterfalls;

import android.content.Context;

import com.amaxsoftware.common.util.AppUtils;
import com.amaxsoftware.lwpsengine.EWorkType;
import com.amaxsoftware.lwpsengine.livewatereffect.WaterEffectSettings;
import com.amaxsoftware.lwpsengine.settings.SettingsListOption;
import com.amaxsoftware.lwpsengine.settings.SettingsManager;
import com.amaxsoftware.lwpsengine.settings.SettingsReader;
import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.amaxsoftware.lwpsengine.settings.items.OptionsListItem;
import com.amaxsoftware.lwpsengine.settings.items.RGEnabled;
import com.amaxsoftware.oge.OGEContext;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class API {
    private static SettingsManager settings;

    public static SettingsManager getSettings(Context context) {
        // The manager is built only on the first call. Later calls skip this block and return the
        // instance already built.
        if (settings == null) {
            try {
                SettingsReader reader = new SettingsReader();
                // These item classes are registered with the reader along with its own, so their
                // XStream aliases (such as Waterfall and FastConfig) can be resolved when
                // settings.xml is parsed.
                reader.setAdditionalClassesWithAnnonations(new Class[]{
                        WaterEffectSettings.WaterEffectOnlyOnTap.class,
                        WaterEffectSettings.WaterEffectEnabled.class,
                        WaterEffectSettings.WaterEffectDetalizationLevel.class,
                        WaterEffectSettings.WaterEffectWavePower.class,
                        WaterEffectSettings.WaterPoints.class,
                        WaterEffectSettings.WaterEffectRandomDrops.class,
                        Waterfall.class,
                        FastConfig.class});
                settings = reader.getConfiguredSM(context, "settings.xml");
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The work type comes from AppUtils.isProVersion: PRO when it reports true, FREE
            // otherwise. It is set before init() runs.
            settings.setWorkType(AppUtils.isProVersion(context) ? EWorkType.PRO : EWorkType.FREE);
            settings.init();
        }
        return settings;
    }

    @XStreamAlias("Waterfall")
    public static class Waterfall extends CheckBoxItem {
        /**
         * Both groups share this one checkbox, so unchecking it hides the waterfall and the fog
         * together.
         */
        protected String []rgIDs = new String[]{
                "waterfall", "fog"
        };
        @Override
        public void apply(OGEContext context) {
            // Each listed group's enabled flag is set to the current checkbox state every time the
            // item is applied.
            for (String id: rgIDs) {
                context.getRandomObjects().getGroup(id).setEnabled(getState());
            }
        }
    }

    @XStreamAlias("FastConfig")
    public static class FastConfig extends OptionsListItem {

        public static String OPT_WATER = "water";
        public static String OPT_WATERFALL = "waterfall";
        public static String OPT_LEAVES = "leaves";
        public static String OPT_RAIN = "rain";
        public static String OPT_FIREFLIES = "fireflies";

        public static String OPTS_SPLITTER = ";";

        protected String lastKey;
        protected boolean isFirstRun = true;
        @Override
        public void save() {
            // Collects the ids of the checked options; with nothing checked, the list is empty and
            // all five features are turned off.
            List<String> list = new ArrayList<String>();
            for (SettingsListOption o: options) {
                if (o.isChecked()) list.add(o.getId());
            }
            // Each flag is true only if its id appears among the checked ids, ignoring case. For
            // example, checked ids {"Water", "rain"} enable water and rain and disable the
            // waterfall, leaves and fireflies.
            config(
                optsListContainsKey(list, OPT_WATERFALL),
                optsListContainsKey(list, OPT_WATER),
                optsListContainsKey(list, OPT_RAIN),
                optsListContainsKey(list, OPT_LEAVES),
                optsListContainsKey(list, OPT_FIREFLIES)
            );
            // The update is requested once, after all five items have been changed.
            getManager().requestUpdate();
        }

        /**
         * Linear scan with a case-insensitive match; an empty list gives false.
         */
        protected boolean optsListContainsKey(List<String> list, String key) {
            for (String k : list)
                if (key.equalsIgnoreCase(k)) return true;
            return false;
        }

        protected void config(boolean waterfall,
                              boolean water,
                              boolean rain,
                              boolean leaves,
                              boolean fireflies
                            ) {
            waterfall(waterfall);
            water(water);
            rain(rain);
            leaves(leaves);
            fireflies(fireflies);
        }

        /**
         * Looks the item up by key in the shared manager and casts it; the cast type must match
         * the class configured for that key.
         */
        protected void waterfall(boolean enabled) {
            ((CheckBoxItem)settings.getSettingsItemByKey("waterfall.enabled")).updateState(enabled);
        }

        protected void rain(boolean enabled) {
            ((RGEnabled)settings.getSettingsItemByKey("rain.enabled")).updateState(enabled);
        }

        protected void water(boolean enabled) {
            ((CheckBoxItem)settings.getSettingsItemByKey("waterEffect.enabled")).updateState(enabled);
        }

        protected void leaves(boolean enabled) {
            ((CheckBoxItem)settings.getSettingsItemByKey("leaves.enabled")).updateState(enabled);
        }

        protected void fireflies(boolean enabled) {
            ((CheckBoxItem)settings.getSettingsItemByKey("fireflies.enabled")).updateState(enabled);
        }

        @Override
        public List<SettingsListOption> getOptions() {
            // Before the options are returned, each one's checked flag is refreshed from its
            // matching enable item. The list therefore shows the items' current states rather than
            // whatever was last saved here.
            List<SettingsListOption> list = super.getOptions();
            for (SettingsListOption o: list) {
                if (o.getId().equalsIgnoreCase(OPT_RAIN)) {
                    o.setChecked(((RGEnabled)settings.getSettingsItemByKey("rain.enabled")).getState());
                }
                if (o.getId().equalsIgnoreCase(OPT_WATER)) {
                    o.setChecked(((WaterEffectSettings.WaterEffectEnabled)settings.getSettingsItemByKey("waterEffect.enabled")).getState());
                }
                if (o.getId().equalsIgnoreCase(OPT_WATERFALL)) {
                    o.setChecked(((CheckBoxItem)settings.getSettingsItemByKey("waterfall.enabled")).getState());
                }
                if (o.getId().equalsIgnoreCase(OPT_LEAVES)) {
                    o.setChecked(((RGEnabled)settings.getSettingsItemByKey("leaves.enabled")).getState());
                }
                if (o.getId().equalsIgnoreCase(OPT_FIREFLIES)) {
                    o.setChecked(((RGEnabled)settings.getSettingsItemByKey("fireflies.enabled")).getState());
                }
            }
            return options;
        }
    }
}
