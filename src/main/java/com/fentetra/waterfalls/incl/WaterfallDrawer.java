/*
 * Draws textured sprites unchanged with a GLES 2.0 program. The constructor compiles the shaders
 * and looks up the matrix and texture uniform handles, which requires a current GL context. Each
 * draw call binds the object's buffers, MVP matrix and texture, then draws its triangles; init
 * does nothing.
 */
package com.fentetra.waterfalls.incl;

import android.content.Context;
import android.opengl.GLES20;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.IDrawer;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.objects.sprite.Sprite;
import com.amaxsoftware.oge.resources.models.Model;
import com.amaxsoftware.oge.utils.GLESUitls;
import com.amaxsoftware.oge.utils.Matrices;
import com.amaxsoftware.oge.utils.Parameters;

/**
 * Waterfall sprite drawer
 */

public class WaterfallDrawer implements IDrawer {
    /**
     * Attribute slots used by draw, given to makeProgram in the same order as the names a_position
     * and a_textureCoord.
     */
    private final int mAPosition = 0;
    private final int mATextureCoords = 1;

    private int mProgram;

    private final String vertexShaderCode =
            "precision highp float;" +
                    "attribute vec4 a_position;" +
                    "attribute vec2 a_textureCoord;" +
                    "uniform mat4 u_MVP_Matrix;" +
                    "varying vec2 v_textureCoord;" +
                    "void main() {" +
                    "  v_textureCoord=a_textureCoord;" +
                    "  gl_Position = u_MVP_Matrix * a_position;" +
                    "}";

    /**
     * The texel is written as-is, including its alpha; nothing here fades or tints it.
     */
    private final String fragmentShaderCode =
            "precision mediump float;" +
                    "uniform sampler2D texture;" +
                    "varying vec2 v_textureCoord;" +
                    "void main() {" +
                    "  vec4 baseColor = texture2D(texture, v_textureCoord);" +
                    "  gl_FragColor = baseColor;" +
                    "}";

    private int mMVPMatrixHandle;
    private int mTextureHandle;

    public WaterfallDrawer() {
        mProgram = GLESUitls.makeProgram(vertexShaderCode, fragmentShaderCode,
                new String[]{"a_position", "a_textureCoord"});

        mMVPMatrixHandle = GLES20.glGetUniformLocation(mProgram, "u_MVP_Matrix");
        mTextureHandle = GLES20.glGetUniformLocation(mProgram, "texture");
    }

    @Override
    public void init(Context context, OGEContext ogeContext, Parameters parameters) {
    }

    @Override
    public void draw(SceneObject object) {
        Model model = object.getModel();
        float[] mvpMatrix = Matrices.getModelViewProjectionMatrix(object.getModelMatrix(),
                object.getScene().getViewMatrix(), object.getScene().getProjectionMatrix());

        GLES20.glUseProgram(mProgram);
        GLES20.glEnableVertexAttribArray(mAPosition);
        // Positions are three floats (12-byte stride) and texture coordinates two floats (8-byte
        // stride).
        GLES20.glVertexAttribPointer(mAPosition, 3, GLES20.GL_FLOAT, false, 12, model.getVertexBuffer());
        GLES20.glEnableVertexAttribArray(mATextureCoords);
        GLES20.glVertexAttribPointer(mATextureCoords, 2, GLES20.GL_FLOAT, false, 8,
                model.getTextureCoordsBuffer());
        GLES20.glUniformMatrix4fv(mMVPMatrixHandle, 1, false, mvpMatrix, 0);
        //Texture
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // Casting to Sprite limits this drawer to Sprite objects.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ((Sprite)object).getTexture());
        // Unit 0 matches the GL_TEXTURE0 selected just above.
        GLES20.glUniform1i(mTextureHandle, 0);
        // The vertex count is three per triangle; for example, 4 triangles draw 12 vertices.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 3 * model.getTrianglesCount());
        // The attribute slots are turned off again so later drawers start from a clean state.
        GLES20.glDisableVertexAttribArray(mAPosition);
        GLES20.glDisableVertexAttribArray(mATextureCoords);
    }

}
