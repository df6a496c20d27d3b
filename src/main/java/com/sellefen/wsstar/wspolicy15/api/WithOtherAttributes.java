package com.sellefen.wsstar.wspolicy15.api;

import com.sellefen.cysafen.api.XmlObject;

import java.util.Map;

import javax.xml.namespace.QName;

/**
 * An element that takes attributes that its schema does not name.
 */
public interface WithOtherAttributes extends XmlObject
{
    /**
     * Sets an extra attribute; a later value for the same name replaces the earlier one.
     */
    void addOtherAttribute( QName attributeName, String value );

    /**
     * Removes every extra attribute.
     */
    void clearOtherAttributes();

    /**
     * Returns the value of an extra attribute, or null when it is not set.
     */
    String getOtherAttribute( QName attributeName );

    /**
     * Returns the extra attributes, by name.
     */
    Map<QName, String> getOtherAttributes();

    /**
     * Tells whether an extra attribute is set.
     */
    boolean hasOtherAttribute( QName attributeName );

    /**
     * Removes an extra attribute.
     */
    void removeOtherAttribute( QName attributeName );
}
