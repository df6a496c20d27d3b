package com.sellefen.cysafen.api;

import java.util.HashMap;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

import org.junit.Assert;
import org.junit.Test;

/**
 * Stand-in for the XML object framework's test harness: is the object of the interface, with those attributes and that text.
 */
public class XmlObjectTestSuite extends AbstractXmlObjectTestSuite
{
    public XmlObjectTestSuite( String label, ObjectUnderTestFactory objectUnderTestFactory, TestData testData ) {
        super( label, objectUnderTestFactory, testData );
    }

    @Test
    public void testXmlObject() {
        XmlObject object = newObjectUnderTest();
        Assert.assertTrue( ((Class<?>) getTestData( "expectedInterfaceClass" )).isInstance( object ) );
        Element element = CONTEXT.write( object );
        NamedNodeMap attributes = element.getAttributes();
        Map<QName, Object> attributesMap = new HashMap<QName, Object>();
        for( int i = 0; i < attributes.getLength(); i++ ) {
            if( !XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals( attributes.item( i ).getNamespaceURI() ) )
                attributesMap.put( new QName( attributes.item( i ).getNamespaceURI(), attributes.item( i ).getLocalName() ),
                    attributes.item( i ).getNodeValue() );
        }
        Assert.assertEquals( getTestData( "expectedAttributesMap" ), attributesMap );
        Assert.assertEquals( getTestData( "expectedTextContent" ), element.getTextContent() );
    }
}
