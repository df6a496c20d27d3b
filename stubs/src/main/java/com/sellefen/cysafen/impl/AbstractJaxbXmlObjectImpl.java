package com.sellefen.cysafen.impl;

import com.sellefen.cysafen.api.XmlContext;
import com.sellefen.cysafen.api.XmlObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

/**
 * Stand-in for the XML object framework: the base of the objects that wrap a JAXB model object
 * (or, for open content, a DOM element), with the helpers that keep the model's child lists.
 * A list entry is a model object, a <code>JAXBElement</code> or a DOM element.
 */
public abstract class AbstractJaxbXmlObjectImpl<E> implements XmlObject
{
    /**
     * Matches any element name.
     */
    protected static final QName ANY_QNAME = new QName( "*", "*" );

    private final XmlContext context;
    private final E modelObject;

    protected AbstractJaxbXmlObjectImpl( XmlContext context, E modelObject ) {
        this.context = context;
        this.modelObject = modelObject;
    }

    public E getModelObject() {
        return modelObject;
    }

    public XmlContext getXmlContext() {
        return context;
    }

    /**
     * {@inheritDoc}
     */
    public QName getXmlObjectQName() {
        return context.nameOf( getModelEntry() );
    }

    protected abstract Class<?> getCompliantModelClass();

    /**
     * Returns the model object as it stands in a document or a list: in a
     * <code>JAXBElement</code> where the model class names no element.
     */
    @SuppressWarnings( { "unchecked", "rawtypes" } )
    public Object getModelEntry() {
        if( context.nameOf( modelObject ) != null )
            return modelObject;
        return new JAXBElement( context.getXmlObjectFactory().nameOf( this ), getCompliantModelClass(), modelObject );
    }

    protected void addToAny( List<Object> any, XmlObject child ) {
        addToChildren( any, child );
    }

    protected void addToChildren( List<Object> children, XmlObject child ) {
        children.add( ((AbstractJaxbXmlObjectImpl<?>) child).getModelEntry() );
    }

    protected void removeFromChildren( List<Object> children, XmlObject child ) {
        Object model = ((AbstractJaxbXmlObjectImpl<?>) child).getModelObject();
        children.removeIf( o -> valueOf( o ) == model );
    }

    protected void clearChildren( List<Object> children, Class<?> clazz, QName name ) {
        children.removeIf( o -> matches( o, clazz, name ) );
    }

    protected XmlObject[] createChildrenArray( List<Object> children, Class<?> clazz, QName name ) {
        List<XmlObject> result = new ArrayList<XmlObject>();
        for( Object o: children ) {
            if( matches( o, clazz, name ) )
                result.add( context.getXmlObjectFactory().wrap( o, XmlObject.class ) );
        }
        return result.toArray( new XmlObject[result.size()] );
    }

    private boolean matches( Object entry, Class<?> clazz, QName name ) {
        return clazz.isInstance( valueOf( entry ) ) && (name == ANY_QNAME || name.equals( context.nameOf( entry ) ));
    }

    private static Object valueOf( Object entry ) {
        return entry instanceof JAXBElement ? ((JAXBElement<?>) entry).getValue() : entry;
    }
}
