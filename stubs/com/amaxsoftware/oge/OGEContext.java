// Stand-in: the scene, its resources, behaviours, random objects and music.
package com.amaxsoftware.oge;

import static com.amaxsoftware.oge.configuration.ConfigurationReader.floats;
import static com.amaxsoftware.oge.configuration.ConfigurationReader.rect;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.opengl.Matrix;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;

import com.amaxsoftware.lwpsengine.livewatereffect.WaterEffectSettings;
import com.amaxsoftware.oge.objects.IDrawer;
import com.amaxsoftware.oge.objects.sprite.Sprite;

import org.w3c.dom.Element;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class OGEContext {
    public final Context context;
    public final Map<String, Integer> textures = new HashMap<>();
    public final Map<String, IDrawer> drawers = new HashMap<>();
    public final WaterEffectSettings waterEffect = new WaterEffectSettings();
    private final List<BiConsumer<OGEContext, MotionEvent>> onTouchBehaviours = new ArrayList<>();
    private final List<Consumer<OGEContext>> sceneBehaviours = new ArrayList<>();
    private final RandomObjects randomObjects = new RandomObjects();
    private final MusicPlayer musicPlayer;
    private final float[] viewMatrix = new float[16];
    private final float[] projectionMatrix = new float[16];
    private long lastFrame;

    public OGEContext(Context context) {
        this.context = context;
        musicPlayer = new MusicPlayer(context);
        Matrix.setIdentityM(viewMatrix, 0);
        Matrix.orthoM(projectionMatrix, 0, 0, 1, 0, 1, -1, 1);
    }

    public List<BiConsumer<OGEContext, MotionEvent>> getOnTouchBehaviours() {
        return onTouchBehaviours;
    }

    public List<Consumer<OGEContext>> getSceneBehaviours() {
        return sceneBehaviours;
    }

    public RandomObjects getRandomObjects() {
        return randomObjects;
    }

    public MusicPlayer getMusicPlayer() {
        return musicPlayer;
    }

    public float[] getViewMatrix() {
        return viewMatrix;
    }

    public float[] getProjectionMatrix() {
        return projectionMatrix;
    }

    public void frame() {
        long now = SystemClock.uptimeMillis();
        long elapsed = lastFrame == 0 ? 0 : Math.min(now - lastFrame, 100);
        lastFrame = now;
        for (Consumer<OGEContext> behaviour : sceneBehaviours) behaviour.accept(this);
        for (RandomObjectsGroup group : randomObjects.values()) group.frame(this, elapsed);
    }

    public void touch(MotionEvent event) {
        for (BiConsumer<OGEContext, MotionEvent> behaviour : onTouchBehaviours) behaviour.accept(this, event);
    }

    public static class MusicPlayer {
        public final Map<String, String> files = new HashMap<>();
        private final Context context;
        private MediaPlayer player;

        MusicPlayer(Context context) {
            this.context = context;
        }

        public void play(String id) {
            stop();
            try (AssetFileDescriptor fd = context.getAssets().openFd(files.get(id))) {
                player = new MediaPlayer();
                player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                player.setLooping(true);
                player.prepare();
                player.start();
            } catch (IOException e) {
                Log.e("MusicPlayer", id, e);
            }
        }

        public void stop() {
            if (player != null) player.release();
            player = null;
        }

        public MediaPlayer getMediaPlayer() {
            return player;
        }
    }

    public static class RandomObjects extends LinkedHashMap<String, RandomObjectsGroup> {
        public RandomObjectsGroup getGroup(String id) {
            return get(id);
        }
    }

    public static class RandomObjectsGroup {
        public final List<Sprite> objects = new ArrayList<>();
        private final String textureId;
        private final String drawerId;
        private final RectF area;
        private final float[] size;
        private final float[] speed;
        private final float rate;
        private final long life;
        private final Random random = new Random();
        private boolean enabled = true;
        private float toSpawn;

        public RandomObjectsGroup(Element config) {
            textureId = config.getAttribute("texture");
            drawerId = config.getAttribute("drawer");
            area = rect(config.getAttribute("area"));
            size = floats(config.getAttribute("size"));
            speed = floats(config.getAttribute("speed"));
            rate = Float.parseFloat(config.getAttribute("rate"));
            life = Long.parseLong(config.getAttribute("life"));
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        void frame(OGEContext context, long elapsed) {
            if (!enabled) {
                objects.clear();
                return;
            }
            objects.removeIf(sprite -> sprite.getLifeTime() > life);
            for (Sprite sprite : objects) sprite.move(speed[0] * elapsed / 1000, speed[1] * elapsed / 1000);
            for (toSpawn += rate * elapsed / 1000; toSpawn >= 1; toSpawn--) {
                objects.add(new Sprite(context, context.textures.get(textureId), size,
                        area.left + random.nextFloat() * area.width(), area.top + random.nextFloat() * area.height()));
            }
            IDrawer drawer = context.drawers.get(drawerId);
            for (Sprite sprite : objects) drawer.draw(sprite);
        }
    }
}
