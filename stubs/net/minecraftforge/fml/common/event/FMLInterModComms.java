// Stand-in for Forge's inter-mod messages: sent messages wait here until the stand-in loader delivers them.
package net.minecraftforge.fml.common.event;

import net.minecraft.item.ItemStack;

import java.util.ArrayList;
import java.util.List;

public class FMLInterModComms {

    public static void sendMessage(final String modId, final String key, final ItemStack value) {
        s_queue.add(new Object[] {modId, key, value});
    }

    /**
     * Empties the queue and returns what it held: the target mod, key and value of each message.
     */
    public static List<Object[]> takeQueued() {

        final List<Object[]> messages = new ArrayList<>(s_queue);

        s_queue.clear();
        return messages;
    }

    private static final List<Object[]> s_queue = new ArrayList<>();
}
