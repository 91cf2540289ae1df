/*
 * Options for the MicroBlocks module: a master switch, a Quark switch with four per-category
 * skips, and a Twilight Forest switch, each needing a restart to take effect. The server sends
 * them to the client as seven booleans in a fixed order, which syncFromServer reads back in that
 * same order. cloneConfig builds a separate copy through the package copy constructor.
 */
package it.zerono.mods.smallthings.internal.config;

import it.zerono.mods.zerocore2.lib.config.IConfigSync;
import it.zerono.mods.zerocore2.lib.data.serialization.IDataReader;
import it.zerono.mods.zerocore2.lib.data.serialization.IDataWriter;

import javax.annotation.Nonnull;

import net.minecraftforge.common.config.Config;

public class MicroBlocksModuleConfig implements IConfigSync<MicroBlocksModuleConfig> {

    /**
     * Master switch; when false, the remaining options are meant to be ignored.
     */
    @Config.RequiresMcRestart
    @Config.Comment("If true, the MicroBlocks module is enable. If false, all the other options are ignored")
    public boolean enable = true;

    @Config.RequiresMcRestart
    @Config.Comment("If true, add microblocks for blocks from the Quark mod")
    public boolean quark = true;

    @Config.RequiresMcRestart
    @Config.Comment("If true, Quark automation blocks will not be added as microblocks")
    public boolean skip_quark_automation_blocks = false;

    @Config.RequiresMcRestart
    @Config.Comment("If true, Quark building blocks will not be added as microblocks")
    public boolean skip_quark_building_blocks = false;

    @Config.RequiresMcRestart
    @Config.Comment("If true, Quark decoration blocks will not be added as microblocks")
    public boolean skip_quark_decoration_blocks = false;

    @Config.RequiresMcRestart
    @Config.Comment("If true, Quark world blocks will not be added as microblocks")
    public boolean skip_quark_world_blocks = false;

    @Config.RequiresMcRestart
    @Config.Comment("If true, add microblocks for blocks from the Twilight Forest mod")
    public boolean twilightforest = true;

    //region IConfigSync - IDataReader & IDataWriter

    @Override
    public void syncToClient(@Nonnull final IDataWriter syncTo) {

        // Write order is the wire format: syncFromServer must read the booleans in exactly this
        // sequence, or values land in the wrong fields.
        syncTo.writeBoolean(this.enable);
        syncTo.writeBoolean(this.quark);
        syncTo.writeBoolean(this.skip_quark_automation_blocks);
        syncTo.writeBoolean(this.skip_quark_building_blocks);
        syncTo.writeBoolean(this.skip_quark_decoration_blocks);
        syncTo.writeBoolean(this.skip_quark_world_blocks);
        syncTo.writeBoolean(this.twilightforest);
    }

    @Override
    public void syncFromServer(@Nonnull final IDataReader syncFrom) {

        // Reads mirror the write order above, and each argument matches that field's initializer
        // default (true for enable, quark and twilightforest, false for the skips).
        this.enable = syncFrom.readBoolean(true);
        this.quark = syncFrom.readBoolean(true);
        this.skip_quark_automation_blocks = syncFrom.readBoolean(false);
        this.skip_quark_building_blocks = syncFrom.readBoolean(false);
        this.skip_quark_decoration_blocks = syncFrom.readBoolean(false);
        this.skip_quark_world_blocks = syncFrom.readBoolean(false);
        this.twilightforest = syncFrom.readBoolean(true);
    }

    @Override
    public MicroBlocksModuleConfig cloneConfig() {
        // Every field is a primitive boolean, so the copy shares no state with this object.
        return new MicroBlocksModuleConfig(this);
    }

    //endregion
    //region internals

    /* package */ MicroBlocksModuleConfig() {
    }

    /* package */ MicroBlocksModuleConfig(@Nonnull final MicroBlocksModuleConfig other) {

        // Copies each option one by one; a new option has to be added here and in both sync
        // methods, at the same position in each.
        this.enable = other.enable;

        this.quark = other.quark;
        this.skip_quark_automation_blocks = other.skip_quark_automation_blocks;
        this.skip_quark_building_blocks = other.skip_quark_building_blocks;
        this.skip_quark_decoration_blocks = other.skip_quark_decoration_blocks;
        this.skip_quark_world_blocks = other.skip_quark_world_blocks;

        this.twilightforest = other.twilightforest;
    }

    //endregion
}
