package com.sellefen.cysafen.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the XML object framework's test harness: the parameter sets of a test, each
 * handed to the suites' constructors.
 */
public class TestParametersCollection
{
    private final List<Object[]> parameters = new ArrayList<Object[]>();

    public void addTestParameters( String label, ObjectUnderTestFactory factory, TestData testData ) {
        parameters.add( new Object[] { label, factory, testData } );
    }

    public Collection<Object[]> asJunitCollection() {
        return parameters;
    }
}
