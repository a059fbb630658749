// Stand-in: drops at random on the water.
package com.amaxsoftware.lwpsengine.livewatereffect;

import com.amaxsoftware.oge.OGEContext;

import java.util.Random;
import java.util.function.Consumer;

public class RandomDropsSceneBehaviour implements Consumer<OGEContext> {
    private final Random random = new Random();

    public RandomDropsSceneBehaviour(WaterEffectSettings effect) {
    }

    @Override
    public void accept(OGEContext context) {
        WaterEffectSettings water = context.waterEffect;
        if (water.enabled && water.randomDrops && !water.onlyOnTap && random.nextInt(20) == 0) {
            water.addDrop(water.area.left + random.nextFloat() * water.area.width(),
                    water.area.top + random.nextFloat() * water.area.height());
        }
    }
}
