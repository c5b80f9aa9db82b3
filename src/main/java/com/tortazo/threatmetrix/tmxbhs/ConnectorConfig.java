package com.tortazo.threatmetrix.tmxbhs;

import com.tortazo.threatmetrix.TMXProfilingConnectionsInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * What ProfilingDataSender sends with: the request parameters and headers, the endpoint and the
 * profiling connection.
 */
public class ConnectorConfig {
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, String> headers = new HashMap<>();
    public String endpoint;
    public TMXProfilingConnectionsInterface httpClient;
}
