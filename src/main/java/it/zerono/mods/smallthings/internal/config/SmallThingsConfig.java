/*
 * Root configuration object holding the microblocks section, which becomes a sub-category in the
 * config file. Sync and cloning are delegated to that section, so the data sent to the client is
 * exactly its seven booleans.
 */
package it.zerono.mods.smallthings.internal.config;

import it.zerono.mods.zerocore2.lib.config.IConfigSync;
import it.zerono.mods.zerocore2.lib.data.serialization.IDataReader;
import it.zerono.mods.zerocore2.lib.data.serialization.IDataWriter;

import javax.annotation.Nonnull;

import net.minecraftforge.common.config.Config;

public class SmallThingsConfig implements IConfigSync<SmallThingsConfig> {

    @Config.Comment("MicroBlocks module options")
    public MicroBlocksModuleConfig microblocks = new MicroBlocksModuleConfig();

    public SmallThingsConfig() {
    }

    //region IConfigSync - IDataReader & IDataWriter

    @Override
    public void syncToClient(@Nonnull final IDataWriter syncTo) {
        this.microblocks.syncToClient(syncTo);
    }

    @Override
    public void syncFromServer(@Nonnull final IDataReader syncFrom) {
        this.microblocks.syncFromServer(syncFrom);
    }

    @Override
    public SmallThingsConfig cloneConfig() {
        return new SmallThingsConfig(this);
    }

    //endregion
    //region internals

    /* package */ SmallThingsConfig(@Nonnull final SmallThingsConfig other) {
        // Builds a new section object instead of sharing other.microblocks, so changes to the
        // clone do not reach the original.
        this.microblocks = new MicroBlocksModuleConfig(other.microblocks);
    }

    //endregion
}
