package com.sellefen.cysafen.api;

/**
 * Stand-in for the XML object framework's test harness: finds a model object in a classpath
 * resource.
 */
public interface ModelObjectFinder
{
    void setXmlContext( XmlContext context );

    /**
     * Returns the model object of what the criterion selects first in the resource.
     */
    Object find( String resourcePath, String criterion );
}
