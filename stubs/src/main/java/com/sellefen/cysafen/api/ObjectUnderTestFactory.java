package com.sellefen.cysafen.api;

/**
 * Stand-in for the XML object framework's test harness: makes a new object for each test.
 */
public interface ObjectUnderTestFactory
{
    Object newObjectUnderTest();
}
