/*
 * Sets up the wallpaper scene and keeps it in step with the shared settings. initialize reads the
 * context, resources and scene configuration from assets, then the glowworm and firefly
 * resource/scene pairs and the rain and leaves directories. It then adds a touch-ripple behaviour
 * and a random-drops behaviour. onStart plays the "waterfall" track.
 */
package com.fentetra.waterfalls;

import android.content.Context;

import com.amaxsoftware.lwpsengine.OGEWallpaper;
import com.amaxsoftware.lwpsengine.WallpaperRenderer;
import com.amaxsoftware.lwpsengine.livewatereffect.RandomDropsSceneBehaviour;
import com.amaxsoftware.lwpsengine.livewatereffect.WaterEffectOnTouchBehaviour;
import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.configuration.ConfigurationReader;

public class Renderer extends WallpaperRenderer {

    public Renderer(Context context, OGEWallpaper ogeWallpaper) {
        super(context, ogeWallpaper);
    }

    @Override
    public void initialize(OGEContext context) {
        ConfigurationReader reader = new ConfigurationReader(context);
        reader.readContextConfigurationFromAssets("context.xml");
        reader.readResourcesConfigurationFromAssets("resources.xml");
        reader.readSceneConfigurationFromAssets("scene.xml");
        reader.readResourcesScenePair("glowworms/glowworms");
        reader.readResourcesScenePair("glowworms/fireflies");
        reader.readResourcesSceneDir("rain");
        reader.readResourcesSceneDir("leaves");

        context.getOnTouchBehaviours().add(new WaterEffectOnTouchBehaviour(null));
        context.getSceneBehaviours().add(new RandomDropsSceneBehaviour(null));
    }

    @Override
    protected void onStart() {
        getOgeContext().getMusicPlayer().play("waterfall");
    }

    @Override
    public void update() {
        // The whole shared manager is applied to the scene on each update call. Because Settings
        // edits the same instance, saved changes take effect here.
        API.getSettings(getContext()).apply(getOgeContext());
    }
}
