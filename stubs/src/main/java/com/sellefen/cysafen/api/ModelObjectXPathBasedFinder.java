package com.sellefen.cysafen.api;

import javax.xml.namespace.NamespaceContext;
import javax.xml.transform.stream.StreamSource;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;

/**
 * Stand-in for the XML object framework's test harness: the criterion is an XPath expression.
 * Registered as its own provider in META-INF/services.
 */
public class ModelObjectXPathBasedFinder implements ModelObjectFinder
{
    private XmlContext context;
    private NamespaceContext namespaceContext;

    public void setNamespaceContext( NamespaceContext namespaceContext ) {
        this.namespaceContext = namespaceContext;
    }

    public void setXmlContext( XmlContext context ) {
        this.context = context;
    }

    public Object find( String resourcePath, String criterion ) {
        XPath xpath = XPathFactory.newInstance().newXPath();
        xpath.setNamespaceContext( namespaceContext );
        try {
            return context.unmarshal( (Node) xpath.evaluate( criterion,
                context.parse( new StreamSource( getClass().getResource( resourcePath ).toExternalForm() ) ),
                XPathConstants.NODE ) );
        } catch( XPathExpressionException e ) {
            throw new IllegalArgumentException( criterion, e );
        }
    }
}
