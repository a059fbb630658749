// Stand-in: the wallpaper service; a Handler runs the frames.
package com.amaxsoftware.lwpsengine;

import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

public abstract class OGEWallpaper extends WallpaperService {
    public static final long FRAME_MS = 33;

    public abstract WallpaperRenderer getNewRenderer(OGEWallpaper ogeWallpaper);

    @Override
    public Engine onCreateEngine() {
        return new OGEEngine();
    }

    public class OGEEngine extends Engine implements Runnable {
        private final Handler handler = new Handler(Looper.getMainLooper());
        public WallpaperRenderer renderer;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            setTouchEventsEnabled(true);
            renderer = getNewRenderer(OGEWallpaper.this);
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            renderer.start();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            handler.removeCallbacks(this);
            if (visible) handler.post(this);
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            renderer.getOgeContext().touch(event);
        }

        @Override
        public void onDestroy() {
            handler.removeCallbacks(this);
            renderer.getOgeContext().getMusicPlayer().stop();
        }

        @Override
        public void run() {
            renderer.update();
            renderer.getOgeContext().frame();
            handler.postDelayed(this, FRAME_MS);
        }
    }
}
