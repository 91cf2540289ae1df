// Stand-in for zerocore2's config that a server sends to its clients.
package it.zerono.mods.zerocore2.lib.config;

import it.zerono.mods.zerocore2.lib.data.serialization.IDataReader;
import it.zerono.mods.zerocore2.lib.data.serialization.IDataWriter;

public interface IConfigSync<T> {

    void syncToClient(IDataWriter syncTo);

    void syncFromServer(IDataReader syncFrom);

    T cloneConfig();
}
