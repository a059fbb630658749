// Stand-in: a touch drops on the water.
package com.amaxsoftware.lwpsengine.livewatereffect;

import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.amaxsoftware.oge.OGEContext;

import java.util.function.BiConsumer;

public class WaterEffectOnTouchBehaviour implements BiConsumer<OGEContext, MotionEvent> {
    public WaterEffectOnTouchBehaviour(WaterEffectSettings effect) {
    }

    @Override
    public void accept(OGEContext context, MotionEvent event) {
        WaterEffectSettings water = context.waterEffect;
        DisplayMetrics screen = context.context.getResources().getDisplayMetrics();
        if (water.enabled && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            water.addDrop(event.getX() / screen.widthPixels, 1 - event.getY() / screen.heightPixels);
        }
    }
}
