// Stand-in for Forge's PostInitialization lifecycle event; the stand-in loader hands it to the mod.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
