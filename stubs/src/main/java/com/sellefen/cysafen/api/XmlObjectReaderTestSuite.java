package com.sellefen.cysafen.api;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.junit.Assert;
import org.junit.Test;

/**
 * Stand-in for the XML object framework's test harness: does reading back what was written give the same XML.
 */
public class XmlObjectReaderTestSuite extends AbstractXmlObjectTestSuite
{
    public XmlObjectReaderTestSuite( String label, ObjectUnderTestFactory objectUnderTestFactory, TestData testData ) {
        super( label, objectUnderTestFactory, testData );
    }

    @Test
    public void testRead() {
        StringWriter written = new StringWriter();
        CONTEXT.write( newObjectUnderTest(), new StreamResult( written ) );
        StringWriter rewritten = new StringWriter();
        CONTEXT.write( CONTEXT.read( new StreamSource( new StringReader( written.toString() ) ) ), new StreamResult( rewritten ) );
        Assert.assertEquals( written.toString(), rewritten.toString() );
    }
}
