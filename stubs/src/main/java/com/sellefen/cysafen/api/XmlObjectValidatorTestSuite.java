package com.sellefen.cysafen.api;

import javax.xml.transform.dom.DOMSource;

import org.w3c.dom.Element;

import org.junit.Assert;
import org.junit.Test;

/**
 * Stand-in for the XML object framework's test harness: does the object validate, and does a copy with an element that the schema forbids fail.
 */
public class XmlObjectValidatorTestSuite extends AbstractXmlObjectTestSuite
{
    public XmlObjectValidatorTestSuite( String label, ObjectUnderTestFactory objectUnderTestFactory, TestData testData ) {
        super( label, objectUnderTestFactory, testData );
    }

    @Test
    public void testValidate() throws XmlObjectValidationException {
        XmlObject object = newObjectUnderTest();
        CONTEXT.validate( object );
        Element copy = CONTEXT.write( object );
        copy.appendChild( copy.getOwnerDocument().createElementNS( copy.getNamespaceURI(), "Forbidden" ) );
        try {
            CONTEXT.validate( CONTEXT.read( new DOMSource( copy.getOwnerDocument() ) ) );
            Assert.fail( "A copy with a forbidden element validated" );
        } catch( Exception e ) {
            Assert.assertEquals( getTestData( "expectedValidationExceptionClass" ), e.getClass() );
        }
    }
}
