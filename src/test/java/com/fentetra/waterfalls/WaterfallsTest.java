package com.fentetra.waterfalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.amaxsoftware.lwpsengine.OGEWallpaper;
import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.amaxsoftware.oge.OGEContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WaterfallsTest {
    /** The item as the app has it; restarted, the app reads the saved values anew. */
    static CheckBoxItem item(String key, boolean restart) throws Exception {
        if (restart) {
            java.lang.reflect.Field settings = API.class.getDeclaredField("settings");
            settings.setAccessible(true);
            settings.set(null, null);
        }
        return (CheckBoxItem) API.getSettings(RuntimeEnvironment.getApplication()).getSettingsItemByKey(key);
    }

    /** The rows of a settings screen, as settings.xml orders them, then the ad. */
    static ViewGroup rows() throws Exception {
        item("rain.enabled", true);
        return (ViewGroup) ((ViewGroup) Robolectric.setupActivity(Settings.class).findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void launcherShowsTheAdAndOpensSettings() {
        Launcher launcher = Robolectric.setupActivity(Launcher.class);
        assertEquals(Settings.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Ad: ca-app-pub-0000000000000000/1111111111", ((TextView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
    }

    @Test
    public void settingsSaveChangesQuickSetupSwitchesItsItemsAndProItemsUnlockOnlyWithThePro() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putBoolean("waterEffect.wavePower.2", true).commit();
        ViewGroup rows = rows();
        assertTrue(((TextView) rows.getChildAt(18)).getText().toString().endsWith("/2222222222"));
        CheckBox strong = (CheckBox) rows.getChildAt(17);
        assertFalse(strong.isEnabled() || strong.isChecked());
        rows.getChildAt(6).performClick();
        // Quick setup (rows 0 to 4) shows the rain ticked in row 6; turning waterfall off there switches it.
        assertTrue(((CheckBox) rows.getChildAt(3)).isChecked());
        rows.getChildAt(1).performClick();
        assertFalse(((CheckBox) rows.getChildAt(5)).isChecked());
        assertFalse(item("waterfall.enabled", true).getState());
        assertTrue(item("rain.enabled", false).getState());

        PackageInfo pro = new PackageInfo();
        pro.packageName = "com.fentetra.waterfalls.pro";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pro);
        assertTrue(((CheckBox) rows().getChildAt(17)).isChecked());
    }

    @Test
    public void wallpaperRunsItsGroupsWaterAndMusicWhileVisible() throws Exception {
        item("rain.enabled", true).updateState(true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        OGEWallpaper.OGEEngine engine = (OGEWallpaper.OGEEngine) Robolectric.setupService(Wallpaper.class).onCreateEngine();
        engine.onCreate(null);
        engine.onSurfaceCreated(null);
        engine.onVisibilityChanged(true);
        OGEContext scene = engine.renderer.getOgeContext();
        assertTrue(scene.getMusicPlayer().getMediaPlayer().isLooping());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        for (String group : "waterfall fog leaves fireflies glowworms rain".split(" ")) {
            assertTrue(scene.getRandomObjects().getGroup(group).objects.get(0).getLifeTime() < 6000);
        }
        assertFalse(scene.waterEffect.drops.isEmpty());

        item("waterfall.enabled", false).updateState(false);
        item("waterEffect.onlyOnTap", false).updateState(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        scene.waterEffect.drops.clear();
        engine.onVisibilityChanged(false);
        int height = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, height * .95f, 0));
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, height * .05f, 0));
        assertEquals(1, scene.waterEffect.drops.size());
        assertTrue(scene.getRandomObjects().getGroup("fog").objects.isEmpty());
        engine.onDestroy();
        assertEquals(null, scene.getMusicPlayer().getMediaPlayer());
    }
}
