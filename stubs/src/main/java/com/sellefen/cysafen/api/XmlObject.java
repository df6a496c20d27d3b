package com.sellefen.cysafen.api;

import javax.xml.namespace.QName;

/**
 * Stand-in for the XML object framework: an object that stands for one XML element.
 */
public interface XmlObject
{
    /**
     * Returns the name of the element that this object stands for.
     */
    QName getXmlObjectQName();
}
