/*
 * Checks both ends of the config sync. One test boots a server with all seven microblocks options
 * flipped from boot's defaults and takes its sync bytes, then boots again with the defaults as the
 * client and applies them: the active options must be the server's, while the local config keeps
 * the defaults in a different object. The other test applies only two bytes and checks that the
 * later options take their fallbacks.
 */
package it.zerono.mods.smallthings.internal.config;

import it.zerono.mods.smallthings.internal.SmallThings;
import it.zerono.mods.smallthings.internal.SmallThingsTest;

import org.junit.Test;

import static it.zerono.mods.smallthings.internal.SmallThingsTest.OPTION;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotSame;

public class ConfigSyncTest {

    @Test
    public void clientRunsWithTheServersOptions() throws Exception {

        SmallThingsTest.boot(OPTION + "enable=false", OPTION + "quark=false", OPTION + "skip_quark_automation_blocks=true",
                OPTION + "skip_quark_building_blocks=true", OPTION + "skip_quark_decoration_blocks=true",
                OPTION + "skip_quark_world_blocks=true", OPTION + "twilightforest=false");

        // The bytes are read before the next boot, which starts a new mod instance with the
        // default options.
        final byte[] server = SmallThings.getInstance().getConfigSyncData();

        SmallThingsTest.boot();
        SmallThings.getInstance().onConfigSyncData(server);

        final SmallThingsConfig active = SmallThings.getInstance().getActiveConfig();

        assertArrayEquals(new boolean[] {false, false, true, true, true, true, false}, options(active.microblocks));
        // The local config keeps boot's defaults; only the clone became active.
        assertArrayEquals(new boolean[] {true, true, false, false, false, false, true},
                options(SmallThings.LocalConfigHolder.CONFIG.microblocks));
        // Sync fills a copy, so after it the local config object is not the active one.
        assertNotSame(SmallThings.LocalConfigHolder.CONFIG.microblocks, active.microblocks);
    }

    @Test
    public void missingBytesGiveTheFallbacks() throws Exception {

        SmallThingsTest.boot(OPTION + "skip_quark_world_blocks=true", OPTION + "twilightforest=false");
        // The first byte sets enable to false and the second sets quark to true; the other five
        // options have no byte and read their fallbacks, which are not the local values, since
        // skip_quark_world_blocks=true and twilightforest=false here come back false and true.
        SmallThings.getInstance().onConfigSyncData(new byte[] {0, 1});

        assertArrayEquals(new boolean[] {false, true, false, false, false, false, true},
                options(SmallThings.getInstance().getActiveConfig().microblocks));
    }

    /**
     * The array order must match the positions in the assertions: enable, quark, the four skip
     * flags, then twilightforest.
     */
    private static boolean[] options(final MicroBlocksModuleConfig config) {
        return new boolean[] {config.enable, config.quark, config.skip_quark_automation_blocks,
                config.skip_quark_building_blocks, config.skip_quark_decoration_blocks, config.skip_quark_world_blocks,
                config.twilightforest};
    }
}
