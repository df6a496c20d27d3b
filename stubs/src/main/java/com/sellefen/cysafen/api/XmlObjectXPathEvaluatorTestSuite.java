package com.sellefen.cysafen.api;

import org.junit.Assert;
import org.junit.Test;

/**
 * Stand-in for the XML object framework's test harness: does an XPath expression on the object answer from its content.
 */
public class XmlObjectXPathEvaluatorTestSuite extends AbstractXmlObjectTestSuite
{
    public XmlObjectXPathEvaluatorTestSuite( String label, ObjectUnderTestFactory objectUnderTestFactory, TestData testData ) {
        super( label, objectUnderTestFactory, testData );
    }

    @Test
    public void testXPath() {
        XmlObject object = newObjectUnderTest();
        Assert.assertEquals( object.getXmlObjectQName().getLocalPart(), CONTEXT.evaluateXPath( object, "local-name(.)" ) );
    }
}
