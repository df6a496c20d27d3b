package com.sellefen.cysafen.api;

import com.sellefen.cysafen.impl.AbstractJaxbXmlObjectImpl;

import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * Stand-in for the XML object framework: wraps model objects in the implementations that the
 * bindings name, and creates new objects.
 */
public final class XmlObjectFactory
{
    private final XmlContext context;
    private final List<XmlObjectBinding.Entry> entries;

    XmlObjectFactory( XmlContext context, List<XmlObjectBinding.Entry> entries ) {
        this.context = context;
        this.entries = entries;
    }

    /**
     * Wraps a model object, a <code>JAXBElement</code> or a DOM element as the given interface;
     * given <code>XmlObject</code> itself, the element name chooses the interface.
     */
    public XmlObject wrap( Object modelObject, Class<? extends XmlObject> type ) {
        Object value = modelObject instanceof JAXBElement ? ((JAXBElement<?>) modelObject).getValue() : modelObject;
        if( value instanceof Element ) {
            return new ElementXmlObject( context, (Element) value );
        }
        QName name = context.nameOf( modelObject );
        for( XmlObjectBinding.Entry e: entries ) {
            if( e.type() == type || (type.isAssignableFrom( e.type() ) && e.name().equals( name )) )
                return e.constructor().apply( context, value );
        }
        throw new IllegalArgumentException( "No binding wraps " + name + " as " + type.getName() );
    }

    /**
     * Creates a new, empty object of the given interface.
     */
    public <X extends XmlObject> X create( Class<X> type ) {
        XmlObjectBinding.Entry e = entryOf( type );
        try {
            return type.cast( e.constructor().apply( context, e.modelClass().getDeclaredConstructor().newInstance() ) );
        } catch( ReflectiveOperationException ex ) {
            throw new IllegalStateException( ex );
        }
    }

    boolean binds( QName name ) {
        for( XmlObjectBinding.Entry e: entries ) {
            if( e.name().equals( name ) )
                return true;
        }
        return false;
    }

    /**
     * Returns the element name that the bindings give to the interface of this object.
     */
    public QName nameOf( XmlObject object ) {
        return entryOf( object.getClass() ).name();
    }

    private XmlObjectBinding.Entry entryOf( Class<?> type ) {
        for( XmlObjectBinding.Entry e: entries ) {
            if( e.type().isAssignableFrom( type ) )
                return e;
        }
        throw new IllegalArgumentException( "No binding for " + type.getName() );
    }

    /**
     * Open content that no binding knows: a DOM element.
     */
    private static final class ElementXmlObject extends AbstractJaxbXmlObjectImpl<Element>
    {
        ElementXmlObject( XmlContext context, Element element ) {
            super( context, element );
        }

        @Override
        protected Class<Element> getCompliantModelClass() {
            return Element.class;
        }
    }
}
