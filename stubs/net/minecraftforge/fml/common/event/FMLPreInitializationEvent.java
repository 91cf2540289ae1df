// Stand-in for Forge's PreInitialization lifecycle event; the stand-in loader hands it to the mod.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
