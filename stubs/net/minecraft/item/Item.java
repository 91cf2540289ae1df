// Stand-in for the game's Item: the type of the item holder fields.
package net.minecraft.item;

public class Item {
}
