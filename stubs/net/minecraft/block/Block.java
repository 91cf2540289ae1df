// Stand-in for the game's Block: a named block with a number of item variants, as the stand-in loader registers it.
package net.minecraft.block;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class Block {

    public Block(final String name, final int variants) {

        this._name = name;
        this._variants = variants;
    }

    /**
     * Adds one stack for each item variant of this block.
     */
    public void getSubBlocks(final CreativeTabs tab, final NonNullList<ItemStack> items) {

        for (int meta = 0; meta < this._variants; ++meta) {
            items.add(new ItemStack(this, 1, meta));
        }
    }

    @Override
    public String toString() {
        return this._name;
    }

    private final String _name;
    private final int _variants;
}
