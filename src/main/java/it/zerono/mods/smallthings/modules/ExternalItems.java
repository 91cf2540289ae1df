/*
 * Item references that Forge injects by registry name, here minecraft:dye; the biomesoplenty
 * holder declares no fields, and the private constructor blocks instantiation.
 */
package it.zerono.mods.smallthings.modules;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public final class ExternalItems {

    @GameRegistry.ObjectHolder("minecraft")
    public static final class Minecraft {

        public static final Item dye = null;
    }

    @GameRegistry.ObjectHolder("biomesoplenty")
    public static final class BiomesOPlenty {
    }

    private ExternalItems() {
    }
}
