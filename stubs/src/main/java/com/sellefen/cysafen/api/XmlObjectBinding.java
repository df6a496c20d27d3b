package com.sellefen.cysafen.api;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import javax.xml.namespace.QName;

/**
 * Stand-in for the XML object framework: a binding, found through META-INF/services, tells the
 * context its JAXB object factory, its schema, and for each interface the element name, the model
 * class and the constructor of the implementation.
 */
public abstract class XmlObjectBinding
{
    record Entry( Class<? extends XmlObject> type, QName name, Class<?> modelClass,
        BiFunction<XmlContext, Object, XmlObject> constructor ) {
    }

    final Class<?> objectFactoryClass;
    final URL schema;
    final List<Entry> entries = new ArrayList<Entry>();

    protected XmlObjectBinding( Class<?> objectFactoryClass, URL schema ) {
        this.objectFactoryClass = objectFactoryClass;
        this.schema = schema;
    }

    @SuppressWarnings( "unchecked" )
    protected final <E> void bind( Class<? extends XmlObject> type, QName name, Class<E> modelClass,
        BiFunction<XmlContext, E, ? extends XmlObject> constructor ) {
        entries.add( new Entry( type, name, modelClass, (BiFunction<XmlContext, Object, XmlObject>) constructor ) );
    }
}
