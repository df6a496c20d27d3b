package com.sellefen.cysafen.api;

import com.sellefen.cysafen.impl.AbstractJaxbXmlObjectImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import net.sf.saxon.s9api.Processor;
import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.s9api.XQueryEvaluator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Stand-in for the XML object framework: the context of the bindings found through
 * META-INF/services. It reads documents into objects and writes, validates and queries objects,
 * through JAXB, JAXP and Saxon-HE.
 */
public class XmlContext
{
    private final JAXBContext jaxbContext;
    private final Schema schema;
    private final XmlObjectFactory factory;

    public XmlContext() {
        List<Class<?>> objectFactories = new ArrayList<Class<?>>();
        List<Source> schemas = new ArrayList<Source>();
        List<XmlObjectBinding.Entry> entries = new ArrayList<XmlObjectBinding.Entry>();
        for( XmlObjectBinding binding: ServiceLoader.load( XmlObjectBinding.class ) ) {
            objectFactories.add( binding.objectFactoryClass );
            schemas.add( new StreamSource( binding.schema.toExternalForm() ) );
            entries.addAll( binding.entries );
        }
        try {
            jaxbContext = JAXBContext.newInstance( objectFactories.toArray( new Class<?>[0] ) );
            schema = SchemaFactory.newInstance( XMLConstants.W3C_XML_SCHEMA_NS_URI ).newSchema(
                schemas.toArray( new Source[0] ) );
        } catch( JAXBException | SAXException e ) {
            throw new IllegalStateException( e );
        }
        factory = new XmlObjectFactory( this, entries );
    }

    public XmlObjectFactory getXmlObjectFactory() {
        return factory;
    }

    /**
     * Reads a document into objects; a root element that no binding knows stays a DOM element.
     */
    public XmlObject read( Source source ) {
        Element root = parse( source ).getDocumentElement();
        return factory.wrap( factory.binds( nameOf( root ) ) ? unmarshal( root ) : root, XmlObject.class );
    }

    public void write( XmlObject object, Result result ) {
        try {
            Marshaller marshaller = jaxbContext.createMarshaller();
            marshaller.setProperty( Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE );
            marshaller.marshal( ((AbstractJaxbXmlObjectImpl<?>) object).getModelEntry(), result );
        } catch( JAXBException e ) {
            throw new IllegalArgumentException( "Cannot write " + object.getXmlObjectQName(), e );
        }
    }

    public Element write( XmlObject object ) {
        DOMResult result = new DOMResult();
        write( object, result );
        return ((Document) result.getNode()).getDocumentElement();
    }

    public void validate( XmlObject object ) throws XmlObjectValidationException {
        try {
            schema.newValidator().validate( new DOMSource( write( object ) ) );
        } catch( SAXException | IOException e ) {
            throw new XmlObjectValidationException( e.getMessage(), e );
        }
    }

    /**
     * Evaluates an XPath expression on the written object, as a string.
     */
    public String evaluateXPath( XmlObject object, String expression ) {
        try {
            return XPathFactory.newInstance().newXPath().evaluate( expression, write( object ) );
        } catch( XPathExpressionException e ) {
            throw new IllegalArgumentException( expression, e );
        }
    }

    /**
     * Evaluates an XQuery on the written object, as the string value of its single result.
     */
    public String evaluateXQuery( XmlObject object, String query ) {
        Processor processor = new Processor( false );
        try {
            XQueryEvaluator evaluator = processor.newXQueryCompiler().compile( query ).load();
            evaluator.setContextItem( processor.newDocumentBuilder().wrap( write( object ) ) );
            return evaluator.evaluateSingle().getStringValue();
        } catch( SaxonApiException e ) {
            throw new IllegalArgumentException( query, e );
        }
    }

    /**
     * Returns the element name of a DOM element, a <code>JAXBElement</code> or a model object of
     * a root element; null for a model object that names no element.
     */
    public QName nameOf( Object modelObject ) {
        if( modelObject instanceof Element ) {
            Element e = (Element) modelObject;
            return new QName( e.getNamespaceURI(), e.getLocalName() );
        }
        return jaxbContext.createJAXBIntrospector().getElementName( modelObject );
    }

    Document parse( Source source ) {
        DOMResult result = new DOMResult();
        try {
            TransformerFactory.newInstance().newTransformer().transform( source, result );
        } catch( TransformerException e ) {
            throw new IllegalArgumentException( "Cannot read " + source.getSystemId(), e );
        }
        return (Document) result.getNode();
    }

    Object unmarshal( Node node ) {
        try {
            return jaxbContext.createUnmarshaller().unmarshal( node );
        } catch( JAXBException e ) {
            throw new IllegalArgumentException( "Cannot read " + node.getNodeName(), e );
        }
    }
}
