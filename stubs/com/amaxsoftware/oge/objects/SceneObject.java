// Stand-in: an object of the scene.
package com.amaxsoftware.oge.objects;

import android.opengl.Matrix;
import android.os.SystemClock;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.resources.models.Model;

public class SceneObject {
    private final OGEContext scene;
    private final float[] modelMatrix = new float[16];
    private final long born = SystemClock.uptimeMillis();

    public SceneObject(OGEContext scene, float[] size, float x, float y) {
        this.scene = scene;
        Matrix.setIdentityM(modelMatrix, 0);
        Matrix.translateM(modelMatrix, 0, x, y, 0);
        Matrix.scaleM(modelMatrix, 0, size[0], size[1], 1);
    }

    public OGEContext getScene() {
        return scene;
    }

    public Model getModel() {
        return Model.QUAD;
    }

    public float[] getModelMatrix() {
        return modelMatrix;
    }

    public long getLifeTime() {
        return SystemClock.uptimeMillis() - born;
    }

    public void move(float dx, float dy) {
        modelMatrix[12] += dx;
        modelMatrix[13] += dy;
    }
}
