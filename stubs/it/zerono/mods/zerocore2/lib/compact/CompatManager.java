// Stand-in for zerocore2's compatibility helper: asks the (stand-in) loader which mods are loaded.
package it.zerono.mods.zerocore2.lib.compact;

import net.minecraftforge.fml.common.Loader;

public final class CompatManager {

    public static boolean isModLoaded(final String modId) {
        return Loader.isModLoaded(modId);
    }
}
