package com.sellefen.cysafen.api;

import org.junit.Assert;
import org.junit.Test;

/**
 * Stand-in for the XML object framework's test harness: can the factory create an object of the interface.
 */
public class XmlObjectFactoryTestSuite extends AbstractXmlObjectTestSuite
{
    public XmlObjectFactoryTestSuite( String label, ObjectUnderTestFactory objectUnderTestFactory, TestData testData ) {
        super( label, objectUnderTestFactory, testData );
    }

    @Test
    @SuppressWarnings( "unchecked" )
    public void testCreate() {
        XmlObject created = CONTEXT.getXmlObjectFactory().create( (Class<? extends XmlObject>) getTestData( "expectedInterfaceClass" ) );
        Assert.assertSame( newObjectUnderTest().getClass(), created.getClass() );
    }
}
