// Stand-in: reads the scene from asset XML files.
package com.amaxsoftware.oge.configuration;

import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.IDrawer;
import com.amaxsoftware.oge.utils.Parameters;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

public class ConfigurationReader {
    private final OGEContext context;

    public ConfigurationReader(OGEContext context) {
        this.context = context;
    }

    public void readContextConfigurationFromAssets(String file) {
        read(file);
    }

    public void readResourcesConfigurationFromAssets(String file) {
        read(file);
    }

    public void readSceneConfigurationFromAssets(String file) {
        read(file);
    }

    public void readResourcesScenePair(String path) {
        read(path + "_resources.xml");
        read(path + "_scene.xml");
    }

    public void readResourcesSceneDir(String dir) {
        readResourcesScenePair(dir + "/");
    }

    private void read(String file) {
        try (InputStream in = context.context.getAssets().open(file)) {
            NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("*");
            for (int i = 0; i < nodes.getLength(); i++) {
                Element node = (Element) nodes.item(i);
                String id = node.getAttribute("id");
                switch (node.getTagName()) {
                    case "music":
                        context.getMusicPlayer().files.put(id, node.getAttribute("file"));
                        break;
                    case "texture":
                        context.textures.put(id, loadTexture(node.getAttribute("file")));
                        break;
                    case "drawer":
                        IDrawer drawer = (IDrawer) Class.forName(node.getAttribute("class")).getConstructor().newInstance();
                        drawer.init(context.context, context, new Parameters());
                        context.drawers.put(id, drawer);
                        break;
                    case "group":
                        context.getRandomObjects().put(id, new OGEContext.RandomObjectsGroup(node));
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(file, e);
        }
    }

    private int loadTexture(String file) throws Exception {
        int[] name = new int[1];
        GLES20.glGenTextures(1, name, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, name[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        try (InputStream in = context.context.getAssets().open(file)) {
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, BitmapFactory.decodeStream(in), 0);
        }
        return name[0];
    }

    public static float[] floats(String text) {
        String[] parts = text.split(" ");
        float[] values = new float[parts.length];
        for (int i = 0; i < parts.length; i++) values[i] = Float.parseFloat(parts[i]);
        return values;
    }

    public static RectF rect(String text) {
        float[] v = floats(text);
        return new RectF(v[0], v[1], v[2], v[3]);
    }
}
