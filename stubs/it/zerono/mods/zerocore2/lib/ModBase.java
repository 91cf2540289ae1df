// Stand-in for zerocore2's mod base class: the mod's logger, its lifecycle and the two ends of its config sync.
package it.zerono.mods.zerocore2.lib;

import it.zerono.mods.zerocore.lib.IModInitializationHandler;
import it.zerono.mods.zerocore2.lib.config.IConfigSync;

import java.io.ByteArrayOutputStream;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class ModBase<C extends IConfigSync<C>> implements IModInitializationHandler {

    protected ModBase(final String modId) {
        this._modId = modId;
    }

    @Override
    public void onPreInit(final FMLPreInitializationEvent event) {

        this._logger = LogManager.getLogger(this._modId);
        this.onRegisterPackets();
    }

    public Logger getModLogger() {
        return this._logger;
    }

    public abstract C getActiveConfig();

    //region config sync

    /**
     * Server side: the active config as it is sent to a client, one byte for each boolean.
     */
    public byte[] getConfigSyncData() {

        final ByteArrayOutputStream out = new ByteArrayOutputStream();

        this.getActiveConfig().syncToClient(value -> out.write(value ? 1 : 0));
        return out.toByteArray();
    }

    /**
     * Client side: reads the server's config into a clone of the local one and makes the clone active.
     */
    public void onConfigSyncData(final byte[] data) {

        final C config = this.getLocalConfig().cloneConfig();
        final int[] position = {0};

        config.syncFromServer(fallback -> position[0] < data.length ? 0 != data[position[0]++] : fallback);
        this.setActiveConfig(config);
    }

    //endregion
    //region internals

    protected abstract void onRegisterPackets();

    protected abstract C getLocalConfig();

    protected abstract C getRemoteConfig();

    protected abstract void setActiveConfig(C newActiveConfig);

    private final String _modId;
    private Logger _logger;

    //endregion
}
