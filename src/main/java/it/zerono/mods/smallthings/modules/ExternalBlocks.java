/*
 * Holds references to blocks registered by other mods, which Forge fills in through
 * @GameRegistry.ObjectHolder. The namespace comes from each nested class annotation and the
 * registry path from each field name, so twilightforest:aurora_block lands in
 * TwilightForest.aurora_block. Forge writes these fields after registration. When the owning mod
 * is absent or a name has no match, the field stays null, so callers must check it for null.
 */
package it.zerono.mods.smallthings.modules;

import net.minecraft.block.Block;
import net.minecraftforge.fml.common.registry.GameRegistry;

public final class ExternalBlocks {

    /**
     * Namespace for every field in this class; a field name is the registry path, for example root
     * resolves to twilightforest:root.
     */
    @GameRegistry.ObjectHolder("twilightforest")
    public static final class TwilightForest {

        /**
         * The initializer is null, which is not a constant expression in Java, so reads are not
         * folded into callers and see the value Forge writes into the final field.
         */
        public static final Block aurora_block = null;
        public static final Block aurora_pillar = null;
        public static final Block auroralized_glass = null;
        public static final Block magic_log = null;
        public static final Block magic_log_core = null;
        public static final Block magic_leaves = null;
        public static final Block dark_leaves = null;
        public static final Block twilight_leaves_3 = null;
        public static final Block giant_leaves = null;
        public static final Block cinder_log = null;
        public static final Block giant_log = null;
        public static final Block root = null;
        public static final Block twilight_log = null;
        public static final Block twilight_leaves = null;
        public static final Block uberous_soil = null;
        public static final Block huge_stalk = null;
        public static final Block naga_stone = null;
        public static final Block nagastone_pillar = null;
        public static final Block etched_nagastone_mossy = null;
        public static final Block nagastone_pillar_mossy = null;
        public static final Block etched_nagastone_weathered = null;
        public static final Block nagastone_pillar_weathered = null;
        public static final Block etched_nagastone = null;
        public static final Block knightmetal_block = null;
        public static final Block castle_brick = null;
        public static final Block castle_pillar = null;
        public static final Block castle_rune_brick = null;
        public static final Block castle_door = null;
        public static final Block tower_wood = null;
        public static final Block tower_device = null;
        public static final Block maze_stone = null;
        public static final Block hedge = null;
        public static final Block underbrick = null;
        public static final Block deadrock = null;
        public static final Block trollsteinn = null;
        public static final Block giant_cobblestone = null;
        public static final Block giant_obsidian = null;
    }

    /**
     * Same injection scheme under the quark namespace, for example sugar_block resolves to
     * quark:sugar_block.
     */
    @GameRegistry.ObjectHolder("quark")
    public static final class Quark {

        /**
         * Field names must match the registry names exactly; renaming one breaks the lookup and
         * leaves that field null.
         */
        public static final Block ender_watcher = null;
        public static final Block sugar_block = null;
        public static final Block bark = null;
        public static final Block carved_wood = null;
        public static final Block charred_nether_bricks = null;
        public static final Block duskbound_block = null;
        public static final Block duskbound_lantern = null;
        public static final Block framed_glass = null;
        public static final Block iron_plate = null;
        public static final Block magma_bricks = null;
        public static final Block midori_block = null;
        public static final Block midori_pillar = null;
        public static final Block sandstone_new = null;
        public static final Block polished_netherrack = null;
        public static final Block polished_stone = null;
        public static final Block quilted_wool = null;
        public static final Block reed_block = null;
        public static final Block sandy_bricks = null;
        public static final Block snow_bricks = null;
        public static final Block soul_sandstone = null;
        public static final Block stained_clay_tiles = null;
        public static final Block stained_planks = null;
        public static final Block sturdy_stone = null;
        public static final Block thatch = null;
        public static final Block vertical_planks = null;
        public static final Block vertical_stained_planks = null;
        public static final Block world_stone_bricks = null;
        public static final Block world_stone_pavement = null;
        public static final Block blaze_lantern = null;
        public static final Block charcoal_block = null;
        public static final Block custom_bookshelf = null;
        public static final Block lit_lamp = null;
        public static final Block basalt = null;
        public static final Block biome_cobblestone = null;
        public static final Block biotite_block = null;
        public static final Block biotite_ore = null;
        public static final Block crystal = null;
        public static final Block glowcelium = null;
        public static final Block limestone = null;
        public static final Block marble = null;
    }
}
