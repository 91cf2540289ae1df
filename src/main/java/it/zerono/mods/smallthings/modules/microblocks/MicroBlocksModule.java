/*
 * On init, reads the microblocks section of the active config and, only when the module is enabled
 * and the microblocks mod is loaded, queues one "microMaterial" inter-mod message for each item
 * variant of the chosen Quark and Twilight Forest blocks. A mod's blocks are chosen only when both
 * its option and its loaded flag are true, and each of Quark's four groups also has its own skip
 * flag. addMaterials does the sending, and pre-init and post-init do nothing.
 */
package it.zerono.mods.smallthings.modules.microblocks;

import it.zerono.mods.smallthings.internal.SmallThings;
import it.zerono.mods.smallthings.internal.config.MicroBlocksModuleConfig;
import it.zerono.mods.smallthings.modules.ExternalBlocks.Quark;
import it.zerono.mods.smallthings.modules.ExternalBlocks.TwilightForest;
import it.zerono.mods.smallthings.modules.ModulesManager;
import it.zerono.mods.zerocore.lib.IModInitializationHandler;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLInterModComms;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Adds the blocks of other mods as microblock materials, as the MicroBlocks module options say.
 */
public class MicroBlocksModule implements IModInitializationHandler {

    @Override
    public void onPreInit(final FMLPreInitializationEvent event) {
    }

    /**
     * The object holders are filled before init, and Forge delivers the inter-mod messages right after it.
     */
    @Override
    public void onInit(final FMLInitializationEvent event) {

        // The active config can differ from the local one once server data has been applied
        // through onConfigSyncData, so the options used here are the active ones.
        final MicroBlocksModuleConfig config = SmallThings.getInstance().getActiveConfig().microblocks;

        // If either check fails, init ends with no message at all, whatever the Quark and Twilight
        // Forest options say; with enable=false the delivered list is empty.
        if (!config.enable || !ModulesManager.FORGEMICROBLOCKSCBE_LOADED) {
            return;
        }

        // Quark and Twilight Forest are chosen independently below, so either set of blocks can be
        // sent without the other.
        if (config.quark && ModulesManager.QUARK_LOADED) {

            if (!config.skip_quark_automation_blocks) {
                this.addMaterials(Quark.ender_watcher, Quark.sugar_block);
            }

            // Each skip flag drops only its own group: with skip_quark_building_blocks=true and
            // sugar_block, bark, lit_lamp and marble registered, all but bark are still sent.
            if (!config.skip_quark_building_blocks) {
                // The argument order is the message order, since addMaterials walks the blocks in
                // turn.
                this.addMaterials(Quark.bark, Quark.carved_wood, Quark.charred_nether_bricks,
                        Quark.duskbound_block, Quark.duskbound_lantern, Quark.framed_glass, Quark.iron_plate,
                        Quark.magma_bricks, Quark.midori_block, Quark.midori_pillar, Quark.sandstone_new,
                        Quark.polished_netherrack, Quark.polished_stone, Quark.quilted_wool, Quark.reed_block,
                        Quark.sandy_bricks, Quark.snow_bricks, Quark.soul_sandstone, Quark.stained_clay_tiles,
                        Quark.stained_planks, Quark.sturdy_stone, Quark.thatch, Quark.vertical_planks,
                        Quark.vertical_stained_planks, Quark.world_stone_bricks, Quark.world_stone_pavement);
            }

            if (!config.skip_quark_decoration_blocks) {
                this.addMaterials(Quark.blaze_lantern, Quark.charcoal_block, Quark.custom_bookshelf,
                        Quark.lit_lamp);
            }

            if (!config.skip_quark_world_blocks) {
                this.addMaterials(Quark.basalt, Quark.biome_cobblestone, Quark.biotite_block,
                        Quark.biotite_ore, Quark.crystal, Quark.glowcelium, Quark.limestone, Quark.marble);
            }
        }

        // Twilight Forest has no group flags: with its option and loaded flag true, every listed
        // block that is registered is sent.
        if (config.twilightforest && ModulesManager.TWILIGHTFOREST_LOADED) {
            this.addMaterials(TwilightForest.aurora_block, TwilightForest.aurora_pillar,
                    TwilightForest.auroralized_glass, TwilightForest.magic_log, TwilightForest.magic_log_core,
                    TwilightForest.magic_leaves, TwilightForest.dark_leaves, TwilightForest.twilight_leaves_3,
                    TwilightForest.giant_leaves, TwilightForest.cinder_log, TwilightForest.giant_log,
                    TwilightForest.root, TwilightForest.twilight_log, TwilightForest.twilight_leaves,
                    TwilightForest.uberous_soil, TwilightForest.huge_stalk, TwilightForest.naga_stone,
                    TwilightForest.nagastone_pillar, TwilightForest.etched_nagastone_mossy,
                    TwilightForest.nagastone_pillar_mossy, TwilightForest.etched_nagastone_weathered,
                    TwilightForest.nagastone_pillar_weathered, TwilightForest.etched_nagastone,
                    TwilightForest.knightmetal_block, TwilightForest.castle_brick,
                    TwilightForest.castle_pillar, TwilightForest.castle_rune_brick,
                    TwilightForest.castle_door, TwilightForest.tower_wood, TwilightForest.tower_device,
                    TwilightForest.maze_stone, TwilightForest.hedge, TwilightForest.underbrick,
                    TwilightForest.deadrock, TwilightForest.trollsteinn, TwilightForest.giant_cobblestone,
                    TwilightForest.giant_obsidian);
        }
    }

    @Override
    public void onPostInit(final FMLPostInitializationEvent event) {
    }

    //region internals

    /**
     * Sends the microblocks mod each item variant of each block that is there. A missing block is null.
     */
    private void addMaterials(final Block... blocks) {

        // Messages follow argument order, and within a block they follow the order in which
        // getSubBlocks adds its stacks, so reordering the lists above reorders the messages.
        for (final Block block : blocks) {
            if (null != block) {

                // A new list for each block keeps each stack to one message; a list shared across
                // blocks would resend every earlier block's stacks.
                final NonNullList<ItemStack> stacks = NonNullList.create();

                // The search tab is the one Minecraft treats as holding every item that has a tab,
                // so no variant is left out by a tab filter.
                block.getSubBlocks(CreativeTabs.SEARCH, stacks);
                // Each stack is its own message under the key microMaterial, so a block with three
                // variants gives three messages.
                stacks.forEach(stack -> FMLInterModComms.sendMessage(MICROBLOCKS_MOD_ID, "microMaterial", stack));
            }
        }
    }

    /**
     * Messages only reach a mod loaded under this exact id, and the tests expect it in every
     * delivered line.
     */
    private static final String MICROBLOCKS_MOD_ID = "microblockcbe";

    //endregion
}
