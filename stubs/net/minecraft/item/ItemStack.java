// Stand-in for the game's ItemStack: an amount of one variant (meta) of a block.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack {

    public ItemStack(final Block block, final int amount, final int meta) {

        this._block = block;
        this._amount = amount;
        this._meta = meta;
    }

    @Override
    public String toString() {
        return this._amount + "x" + this._block + "@" + this._meta;
    }

    private final Block _block;
    private final int _amount;
    private final int _meta;
}
