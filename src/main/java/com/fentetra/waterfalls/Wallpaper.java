/*
 * Creates a Renderer for the wallpaper, passing the OGEWallpaper as both its Context and its
 * wallpaper.
 */
package com.fentetra.waterfalls;

import com.amaxsoftware.lwpsengine.OGEWallpaper;
import com.amaxsoftware.lwpsengine.WallpaperRenderer;

public class Wallpaper extends OGEWallpaper {
    @Override
    public WallpaperRenderer getNewRenderer(OGEWallpaper ogeWallpaper) {
        return new Renderer(ogeWallpaper, ogeWallpaper);
    }
}
