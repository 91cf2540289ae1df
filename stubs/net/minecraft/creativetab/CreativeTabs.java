// Stand-in for the game's creative tabs: only the search tab, which lists every variant.
package net.minecraft.creativetab;

public class CreativeTabs {

    public static final CreativeTabs SEARCH = new CreativeTabs();
}
