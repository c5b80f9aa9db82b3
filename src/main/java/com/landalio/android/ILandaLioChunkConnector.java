package com.landalio.android;

import java.util.Map;

/* Hands a chunk of collected data, as named values, to the connection that sends it. */
public interface ILandaLioChunkConnector {
    void sendData(Map<String, String> chunkData);
}
