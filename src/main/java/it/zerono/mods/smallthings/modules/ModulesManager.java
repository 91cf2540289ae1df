/*
 * Fans the three Forge lifecycle phases out to a list of module handlers, in list order. The list
 * is filled inside onPreInit, so pre-init must come first; without it, init and post-init find an
 * empty list and do nothing. The mod-loaded flags are computed once, when the class is
 * initialized.
 */
package it.zerono.mods.smallthings.modules;

import com.google.common.collect.Lists;

import it.zerono.mods.smallthings.modules.microblocks.MicroBlocksModule;
import it.zerono.mods.zerocore.lib.IModInitializationHandler;
import it.zerono.mods.zerocore2.lib.compact.CompatManager;

import java.util.List;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public final class ModulesManager implements IModInitializationHandler {

    /**
     * Each flag is read once and fixed for the rest of the session, since it is a static final
     * value.
     */
    public static final boolean ENDERIO_LOADED = CompatManager.isModLoaded("enderio");
    public static final boolean ENDERIO_MACHINES_LOADED = CompatManager.isModLoaded("enderiomachines");
    public static final boolean BIOMESOPLENTY_LOADED = CompatManager.isModLoaded("biomesoplenty");
    public static final boolean QUARK_LOADED = CompatManager.isModLoaded("quark");
    public static final boolean TWILIGHTFOREST_LOADED = CompatManager.isModLoaded("twilightforest");
    public static final boolean MCMULTIPART_LOADED = CompatManager.isModLoaded("mcmultipart");
    public static final boolean FORGEMICROBLOCKSCBE_LOADED = CompatManager.isModLoaded("microblockcbe");

    @Override
    public void onPreInit(final FMLPreInitializationEvent event) {

        // Modules are created before the pre-init dispatch, so each one receives pre-init; a
        // second call would add another MicroBlocksModule, which would then receive every later
        // event twice.
        this.loadModules();
        this._modules.forEach(m -> m.onPreInit(event));
    }

    @Override
    public void onInit(final FMLInitializationEvent event) {
        this._modules.forEach(m -> m.onInit(event));
    }

    @Override
    public void onPostInit(final FMLPostInitializationEvent event) {
        this._modules.forEach(m -> m.onPostInit(event));
    }

    private void loadModules() {
        // Currently the only module added.
        this._modules.add(new MicroBlocksModule());
    }

    private List<IModInitializationHandler> _modules;

    public ModulesManager() {
        // Starts empty; loadModules fills it during pre-init.
        this._modules = Lists.newArrayList();
    }
}
