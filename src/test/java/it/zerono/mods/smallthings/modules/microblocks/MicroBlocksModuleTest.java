/*
 * Checks which materials the module sends by booting the mod with chosen blocks registered and
 * comparing the messages the loader delivered. One test checks that each variant of each
 * registered block gives one message, in the order of the module's lists. The other boots once per
 * option, with one block from each Quark group and one Twilight Forest block, and checks which of
 * them remain.
 */
package it.zerono.mods.smallthings.modules.microblocks;

import it.zerono.mods.smallthings.internal.SmallThingsTest;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraftforge.fml.common.Loader;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MicroBlocksModuleTest {

    @Test
    public void sendsOneMaterialForEachVariantOfEachRegisteredBlock() throws Exception {

        // bark and naga_stone get one variant, marble three and hedge two; no other listed block
        // is registered, so every other holder is null and skipped.
        SmallThingsTest.boot("quark:bark", "quark:marble=3", "twilightforest:naga_stone", "twilightforest:hedge=2");

        // Seven messages: bark's group comes before marble's, and naga_stone comes before hedge,
        // as in the module's lists.
        assertEquals(Arrays.asList(material("quark:bark@0"), material("quark:marble@0"), material("quark:marble@1"),
                material("quark:marble@2"), material("twilightforest:naga_stone@0"),
                material("twilightforest:hedge@0"), material("twilightforest:hedge@1")),
                Loader.getDeliveredMessages());
    }

    @Test
    public void optionsChooseTheBlocks() throws Exception {

        // Disabling the module sends nothing, even with all five blocks registered.
        assertEquals(materials(), materialsWith("enable=false"));
        assertEquals(materials("twilightforest:hedge"), materialsWith("quark=false"));
        // Each skip flag drops only its own block, and the rest keep the module's order:
        // sugar_block, bark, lit_lamp, marble, hedge.
        assertEquals(materials("quark:bark", "quark:lit_lamp", "quark:marble", "twilightforest:hedge"),
                materialsWith("skip_quark_automation_blocks=true"));
        assertEquals(materials("quark:sugar_block", "quark:lit_lamp", "quark:marble", "twilightforest:hedge"),
                materialsWith("skip_quark_building_blocks=true"));
        assertEquals(materials("quark:sugar_block", "quark:bark", "quark:marble", "twilightforest:hedge"),
                materialsWith("skip_quark_decoration_blocks=true"));
        assertEquals(materials("quark:sugar_block", "quark:bark", "quark:lit_lamp", "twilightforest:hedge"),
                materialsWith("skip_quark_world_blocks=true"));
        assertEquals(materials("quark:sugar_block", "quark:bark", "quark:lit_lamp", "quark:marble"),
                materialsWith("twilightforest=false"));
    }

    /**
     * The messages delivered for one block of each Quark group and one Twilight Forest block, with one option set.
     */
    private static List<String> materialsWith(final String option) throws Exception {

        // sugar_block, bark, lit_lamp and marble stand for the automation, building, decoration
        // and world groups.
        SmallThingsTest.boot("quark:sugar_block", "quark:bark", "quark:lit_lamp", "quark:marble",
                "twilightforest:hedge", SmallThingsTest.OPTION + option);
        // This is the loader's own list, which the next boot clears, so it must be compared before
        // booting again.
        return Loader.getDeliveredMessages();
    }

    private static List<String> materials(final String... blocks) {
        // Each block here is registered with one variant, so only variant 0 is expected.
        return Arrays.stream(blocks).map(block -> material(block + "@0")).collect(Collectors.toList());
    }

    private static String material(final String stack) {
        // A delivered message reads as the target, the key, then the stack as its amount, "x", the
        // block name, "@" and the variant.
        return "IMC microblockcbe microMaterial 1x" + stack;
    }
}
