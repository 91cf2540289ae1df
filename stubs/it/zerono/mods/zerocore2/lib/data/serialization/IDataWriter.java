// Stand-in for zerocore2's data writer.
package it.zerono.mods.zerocore2.lib.data.serialization;

public interface IDataWriter {

    void writeBoolean(boolean value);
}
