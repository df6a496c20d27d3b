package com.sellefen.cysafen.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the XML object framework's test harness: what a parameter set expects, by key.
 */
public class TestData
{
    private final Map<String, Object> data = new HashMap<String, Object>();

    public void add( String key, Object value ) {
        data.put( key, value );
    }

    public Object get( String key ) {
        return data.get( key );
    }
}
