// Stand-in: reads settings.xml with XStream.
package com.amaxsoftware.lwpsengine.settings;

import android.content.Context;

import com.amaxsoftware.lwpsengine.settings.items.OptionsListItem;
import com.amaxsoftware.lwpsengine.settings.items.RGEnabled;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.reflection.PureJavaReflectionProvider;

import java.io.IOException;
import java.io.InputStream;

public class SettingsReader {
    private Class[] classes = {};

    public void setAdditionalClassesWithAnnonations(Class[] classes) {
        this.classes = classes;
    }

    public SettingsManager getConfiguredSM(Context context, String assetName) throws IOException {
        XStream xstream = new XStream(new PureJavaReflectionProvider());
        xstream.alias("settings", SettingsManager.class);
        xstream.alias("option", SettingsListOption.class);
        xstream.alias("RGEnabled", RGEnabled.class);
        xstream.allowTypes(new Class[]{SettingsManager.class, SettingsListOption.class, RGEnabled.class});
        xstream.allowTypes(classes);
        for (Class type : classes) xstream.alias(type.getSimpleName(), type);
        xstream.processAnnotations(classes);
        xstream.addImplicitCollection(SettingsManager.class, "items");
        xstream.addImplicitCollection(OptionsListItem.class, "options", SettingsListOption.class);
        xstream.useAttributeFor(String.class);
        xstream.useAttributeFor(boolean.class);
        try (InputStream in = context.getAssets().open(assetName)) {
            SettingsManager manager = (SettingsManager) xstream.fromXML(in);
            manager.context = context;
            return manager;
        }
    }
}
