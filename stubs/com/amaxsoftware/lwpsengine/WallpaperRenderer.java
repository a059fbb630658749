// Stand-in: builds the scene and updates it.
package com.amaxsoftware.lwpsengine;

import android.content.Context;

import com.amaxsoftware.oge.OGEContext;

public abstract class WallpaperRenderer {
    private final Context context;
    private OGEContext ogeContext;

    public WallpaperRenderer(Context context, OGEWallpaper ogeWallpaper) {
        this.context = context;
    }

    public abstract void initialize(OGEContext context);

    protected abstract void onStart();

    public abstract void update();

    public OGEContext getOgeContext() {
        return ogeContext;
    }

    public Context getContext() {
        return context;
    }

    void start() {
        if (ogeContext != null) return;
        ogeContext = new OGEContext(context);
        initialize(ogeContext);
        onStart();
    }
}
