package com.sellefen.cysafen.api;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

import org.junit.Assert;
import org.junit.Test;

/**
 * Stand-in for the XML object framework's test harness: does writing the object give its element.
 */
public class XmlObjectWriterTestSuite extends AbstractXmlObjectTestSuite
{
    public XmlObjectWriterTestSuite( String label, ObjectUnderTestFactory objectUnderTestFactory, TestData testData ) {
        super( label, objectUnderTestFactory, testData );
    }

    @Test
    public void testWrite() {
        XmlObject object = newObjectUnderTest();
        Element element = CONTEXT.write( object );
        Assert.assertEquals( object.getXmlObjectQName(), new QName( element.getNamespaceURI(), element.getLocalName() ) );
    }
}
