package com.sellefen.cysafen.api;

/**
 * Stand-in for the XML object framework's test harness: one parameter set of a test.
 */
public abstract class AbstractXmlObjectTest
{
    private final ObjectUnderTestFactory objectUnderTestFactory;
    private final TestData testData;

    public AbstractXmlObjectTest( String label, ObjectUnderTestFactory objectUnderTestFactory, TestData testData ) {
        this.objectUnderTestFactory = objectUnderTestFactory;
        this.testData = testData;
    }

    protected XmlObject newObjectUnderTest() {
        return (XmlObject) objectUnderTestFactory.newObjectUnderTest();
    }

    protected Object getTestData( String key ) {
        return testData.get( key );
    }
}
