// Stand-in: a textured scene object.
package com.amaxsoftware.oge.objects.sprite;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.SceneObject;

public class Sprite extends SceneObject {
    private final int texture;

    public Sprite(OGEContext scene, int texture, float[] size, float x, float y) {
        super(scene, size, x, y);
        this.texture = texture;
    }

    public int getTexture() {
        return texture;
    }
}
