/*
 * Robolectric tests that drive the app's launcher, settings screen and live wallpaper without a
 * device. One test checks that the launcher starts the settings activity. The other toggles
 * setting rows, then runs the wallpaper engine on fake time and checks three things: looping
 * music, drops that appear on their own, and one drop from a touch.
 */
package com.fentetra.waterfalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.amaxsoftware.lwpsengine.OGEWallpaper;
import com.amaxsoftware.oge.OGEContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WaterfallsTest {
    @Test
    public void launcherOpensSettings() {
        Launcher launcher = Robolectric.setupActivity(Launcher.class);
        assertEquals(Settings.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsAndWallpaperRun() {
        // Descends from the content frame through two first children to the layout that holds the
        // setting rows; the row indexes below depend on that order.
        ViewGroup rows = (ViewGroup) ((ViewGroup) ((ViewGroup) Robolectric.setupActivity(Settings.class).findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertFalse(rows.getChildAt(17).isEnabled());
        rows.getChildAt(6).performClick();
        assertTrue(((CheckBox) rows.getChildAt(3)).isChecked());
        rows.getChildAt(1).performClick();
        assertFalse(((CheckBox) rows.getChildAt(5)).isChecked());

        // Any media source gets a 1000 ms clip with no preparation delay, so the shadow player can
        // prepare it and loop it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        OGEWallpaper.OGEEngine engine = (OGEWallpaper.OGEEngine) Robolectric.setupService(Wallpaper.class).onCreateEngine();
        engine.onCreate(null);
        engine.onSurfaceCreated(null);
        engine.onVisibilityChanged(true);
        OGEContext scene = engine.renderer.getOgeContext();
        // Nine seconds of fake time on the paused main looper run the frame callbacks that the
        // engine keeps posting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertTrue(scene.getMusicPlayer().getMediaPlayer().isLooping());
        assertFalse(scene.waterEffect.drops.isEmpty());
        // Cleared so that the next assertion counts only the drop made by the touch.
        scene.waterEffect.drops.clear();
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 400, 0));
        assertEquals(1, scene.waterEffect.drops.size());
    }
}
