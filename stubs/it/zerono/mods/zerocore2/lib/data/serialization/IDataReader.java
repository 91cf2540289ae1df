// Stand-in for zerocore2's data reader.
package it.zerono.mods.zerocore2.lib.data.serialization;

public interface IDataReader {

    /**
     * Returns the next boolean, or the fallback when there is none.
     */
    boolean readBoolean(boolean fallback);
}
