/*
 * Boots the mod through the loader with Quark, Twilight Forest and the microblocks mod loaded and
 * every microblocks option set to its enabling value, then adds the caller's blocks and options;
 * the other test classes also start the mod through boot. The test here checks that a start
 * creates the mod instance and logger, sets the loaded flags, fills registered holder fields,
 * leaves unregistered ones null and applies a later option over its default.
 */
package it.zerono.mods.smallthings.internal;

import com.google.common.collect.Lists;

import it.zerono.mods.smallthings.modules.ExternalBlocks;
import it.zerono.mods.smallthings.modules.ExternalItems;
import it.zerono.mods.smallthings.modules.ModulesManager;

import java.util.Collections;
import java.util.List;

import net.minecraftforge.fml.common.Loader;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SmallThingsTest {

    /**
     * Prefix of every microblocks option; boot and the tests append "name=value" to it.
     */
    public static final String OPTION = "smallthings.microblocks.";

    /**
     * Starts the mod through the loader with the mods that every test in this JVM loads and the default
     * options, then the given blocks and options.
     */
    public static void boot(final String... arguments) throws Exception {

        final List<String> all = Lists.newArrayList("quark", "twilightforest", "microblockcbe");

        for (final String option : new String[] {"enable=true", "quark=true", "skip_quark_automation_blocks=false",
                "skip_quark_building_blocks=false", "skip_quark_decoration_blocks=false",
                "skip_quark_world_blocks=false", "twilightforest=true"}) {
            all.add(OPTION + option);
        }

        // Caller arguments go last, and the loader applies options in order, so a repeated option
        // wins over its default.
        Collections.addAll(all, arguments);
        // Each boot resets the loader's loaded mods, registered entries and delivered messages, so
        // a test does not see an earlier start.
        Loader.main(all.toArray(new String[0]));
    }

    @Test
    public void loaderStartsTheModAndFillsItsHolders() throws Exception {

        boot("quark:bark", "twilightforest:naga_stone", OPTION + "skip_quark_world_blocks=true");

        assertNotNull(SmallThings.getInstance());
        assertNotNull(SmallThings.getLogger());
        assertTrue(ModulesManager.QUARK_LOADED);
        assertFalse(ModulesManager.ENDERIO_LOADED);
        assertNotNull(ExternalBlocks.Quark.bark);
        assertNotNull(ExternalBlocks.TwilightForest.naga_stone);
        // marble has a holder field but was not registered, so it stays null.
        assertNull(ExternalBlocks.Quark.marble);
        // dye is registered by the loader on every start, with no argument needed.
        assertNotNull(ExternalItems.Minecraft.dye);
        // This is true only because the caller's option was applied after the default false.
        assertTrue(SmallThings.getInstance().getActiveConfig().microblocks.skip_quark_world_blocks);
    }
}
