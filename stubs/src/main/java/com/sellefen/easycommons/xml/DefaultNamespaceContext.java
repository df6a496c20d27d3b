package com.sellefen.easycommons.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;

/**
 * Stand-in for easycommons: a namespace context of the prefixes bound to it.
 */
public class DefaultNamespaceContext implements NamespaceContext
{
    private final Map<String, String> namespaces = new HashMap<String, String>();

    public void bindNamespace( String prefix, String namespaceURI ) {
        namespaces.put( prefix, namespaceURI );
    }

    public String getNamespaceURI( String prefix ) {
        // Unbound prefixes, xml and xmlns included, give the empty namespace; the NamespaceContext
        // contract fixes those two and rejects null.
        return namespaces.getOrDefault( prefix, XMLConstants.NULL_NS_URI );
    }

    public String getPrefix( String namespaceURI ) {
        Iterator<String> prefixes = getPrefixes( namespaceURI );
        return prefixes.hasNext() ? prefixes.next() : null;
    }

    public Iterator<String> getPrefixes( String namespaceURI ) {
        List<String> prefixes = new ArrayList<String>();
        for( Map.Entry<String, String> e: namespaces.entrySet() ) {
            if( e.getValue().equals( namespaceURI ) )
                prefixes.add( e.getKey() );
        }
        return prefixes.iterator();
    }
}
