/*
 * Forge entry point for the mod: it forwards the pre-init, init and post-init lifecycle events to
 * a ModulesManager, which passes them on to the feature modules. During pre-init the base class
 * handler runs first, and only then do the modules see the event. The local configuration is a
 * static object bound by Forge's config system. The active configuration falls back to that local
 * object until setActiveConfig stores another one.
 */
package it.zerono.mods.smallthings.internal;

import it.zerono.mods.smallthings.internal.config.SmallThingsConfig;
import it.zerono.mods.smallthings.modules.ModulesManager;
import it.zerono.mods.zerocore2.lib.ModBase;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Logger;

/**
 * The dependency string requires Forge and zerocore within the given version ranges, and loads
 * this mod after microblockcbe, quark and twilightforest when they are present.
 */
@Mod(modid = SmallThings.MOD_ID,
        name = SmallThings.MOD_NAME,
        version = "1.12.2-1.0.0.4",
        acceptedMinecraftVersions = "1.12.2",
        dependencies = "required-after:forge@[14.23.4.2718,);required-after:zerocore@[1.12-0.1.2.2,1.12-0.2.0.0);after:microblockcbe@[1.12.2-2.5.0.71,);after:quark;after:twilightforest"
)
public class SmallThings extends ModBase<SmallThingsConfig> {

    public static final String MOD_ID = "smallthings";
    public static final String MOD_NAME = "All the Small Things";

    @Nonnull
    public static SmallThings getInstance() { return s_instance; }

    @Nonnull
    public static Logger getLogger() { return getInstance().getModLogger(); }

    public SmallThings() {

        super(MOD_ID);
    }

    @Override
    @Mod.EventHandler
    public void onPreInit(final FMLPreInitializationEvent event) {

        // The base class pre-init runs before any module receives the event, so modules see
        // whatever state it sets up.
        super.onPreInit(event);
        this._modulesManager.onPreInit(event);
    }

    @Override
    @Mod.EventHandler
    public void onInit(final FMLInitializationEvent event) {

        this._modulesManager.onInit(event);
    }

    @Override
    @Mod.EventHandler
    public void onPostInit(final FMLPostInitializationEvent event) {

        this._modulesManager.onPostInit(event);
    }

    //region ModBase

    @Override
    protected void onRegisterPackets() {
    }

    @Nonnull
    @Override
    protected SmallThingsConfig getLocalConfig() {
        // CONFIG is a single static object, so every caller gets the same instance that Forge
        // reads from and writes back to the config file.
        return LocalConfigHolder.CONFIG;
    }

    @Nullable
    @Override
    protected SmallThingsConfig getRemoteConfig() {
        return this._remoteConfig;
    }

    @Nonnull
    @Override
    public SmallThingsConfig getActiveConfig() {
        // Until setActiveConfig has been called, the local config is returned, so callers never
        // get null here.
        return null != this._activeConfig ? this._activeConfig : this.getLocalConfig();
    }

    @Override
    protected void setActiveConfig(@Nonnull final SmallThingsConfig newActiveConfig) {
        this._activeConfig = newActiveConfig;
    }

    private SmallThingsConfig _remoteConfig;
    private SmallThingsConfig _activeConfig;

    //endregion
    //region internals

    @Mod.Instance(MOD_ID)
    private static SmallThings s_instance;

    /**
     * Created together with the mod object; the lifecycle handlers above use this single manager.
     */
    private ModulesManager _modulesManager = new ModulesManager();

    @Config(modid = MOD_ID, category = "")
    public static final class LocalConfigHolder {

        @Config.Name(MOD_ID)
        public static final SmallThingsConfig CONFIG = new SmallThingsConfig();
    }

    //endregion
}
