package com.sellefen.cysafen.api;

import org.junit.Assert;
import org.junit.Test;

/**
 * Stand-in for the XML object framework's test harness: does an XQuery on the object answer from its content.
 */
public class XmlObjectXQueryEvaluatorTestSuite extends AbstractXmlObjectTestSuite
{
    public XmlObjectXQueryEvaluatorTestSuite( String label, ObjectUnderTestFactory objectUnderTestFactory, TestData testData ) {
        super( label, objectUnderTestFactory, testData );
    }

    @Test
    public void testXQuery() {
        XmlObject object = newObjectUnderTest();
        Assert.assertEquals( object.getXmlObjectQName().getNamespaceURI(), CONTEXT.evaluateXQuery( object, "namespace-uri(.)" ) );
    }
}
