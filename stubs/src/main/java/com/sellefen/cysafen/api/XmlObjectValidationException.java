package com.sellefen.cysafen.api;

/**
 * Stand-in for the XML object framework: an object breaks the schemas of the bindings.
 */
public class XmlObjectValidationException extends Exception
{
    public XmlObjectValidationException( String message, Throwable cause ) {
        super( message, cause );
    }
}
