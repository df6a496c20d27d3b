package com.sellefen.wsstar.wspolicy15.api;

import com.sellefen.cysafen.api.XmlObject;

import javax.xml.namespace.QName;

/**
 * An element with open content: child elements that its schema does not name.
 */
public interface WithAnyXmlObjects extends XmlObject
{
    /**
     * Appends a child element.
     */
    void addAnyXmlObject( XmlObject child );

    /**
     * Removes every child element of the open content.
     */
    void clearAnyXmlObjects();

    /**
     * Returns the child elements, in document order.
     */
    XmlObject[] getAnyXmlObjects();

    /**
     * Returns the child elements of the given name, in document order.
     */
    XmlObject[] getAnyXmlObjects( QName elementName );

    /**
     * Returns the child elements that are instances of the given class, in document order.
     */
    <X extends XmlObject> X[] getAnyXmlObjects( Class<X> clazz );

    /**
     * Returns the first child element that is an instance of the given class, or null.
     */
    <X extends XmlObject> X getFirstAnyXmlObject( Class<X> clazz );

    /**
     * Tells whether a child element has the given name.
     */
    boolean hasAnyXmlObject( QName elementName );

    /**
     * Removes a child element.
     */
    void removeAnyXmlObject( XmlObject anyXmlObject );
}
