package com.sellefen.cysafen.api;

/**
 * Stand-in for the XML object framework's test harness: a suite that runs on each parameter set.
 */
public abstract class AbstractXmlObjectTestSuite extends AbstractXmlObjectTest
{
    protected static final XmlContext CONTEXT = TestXmlContext.DEFAULT_XML_CONTEXT;

    public AbstractXmlObjectTestSuite( String label, ObjectUnderTestFactory objectUnderTestFactory, TestData testData ) {
        super( label, objectUnderTestFactory, testData );
    }
}
