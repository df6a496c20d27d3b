/*
 * Wraps an EJaxbAppliesTo JAXB object as the AppliesTo element, with two open-content areas: the
 * model's any list of arbitrary child elements and its map of other attributes. Every child query
 * starts from getAnyXmlObjects, which turns the any list into XmlObject wrappers through the
 * inherited createChildrenArray. The name, type and presence lookups then filter that array.
 * Mutators hand the model's list or map to inherited helpers or to Map operations, and the class
 * keeps no fields of its own.
 */
package com.sellefen.wspolicy.wspolicy15.impl;

import com.sellefen.cysafen.api.XmlContext;
import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.cysafen.impl.AbstractJaxbXmlObjectImpl;
import com.sellefen.wsstar.wspolicy15.api.anonymoustype.AppliesTo;

import cysafen.com.petalslink.ns.wspolicy15.EJaxbAppliesTo;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

final class AppliesToImpl
extends AbstractJaxbXmlObjectImpl<EJaxbAppliesTo>
implements AppliesTo
{
    /**
    * Creates a <code>AppliesToImpl</code> instance
    * with the specified <code>XmlContext</code>
    * and the specified JAXB model element.
    *
    * @param context the XML context.
    * @param modelObject a Jaxb model object.
    */
    protected AppliesToImpl( XmlContext context, EJaxbAppliesTo modelObject ) {
        super( context, modelObject );
    }



    /**
     * {@inheritDoc}
     */
    public final void addAnyXmlObject( XmlObject child ) {
        addToAny( getModelObject().getAny(), child );
    }


    /**
     * {@inheritDoc}
     */
    public final void clearAnyXmlObjects() {
        clearChildren( getModelObject().getAny(), Object.class, ANY_QNAME );
    }


    /**
     * {@inheritDoc}
     */
    public final XmlObject[] getAnyXmlObjects() {
        return createChildrenArray( getModelObject().getAny(), Object.class, ANY_QNAME );
    }


    /**
     * {@inheritDoc}
     */
    public final XmlObject[] getAnyXmlObjects( QName elementName ) {
        // Matches each child's own element name with QName.equals and keeps the order of the full
        // array. A null elementName throws NullPointerException as soon as one child exists. No
        // match yields an empty array, never null.
        XmlObject[] any = getAnyXmlObjects();
        List<XmlObject> result = new ArrayList<XmlObject> ();
        for( XmlObject a: any ) {
            if( elementName.equals(a.getXmlObjectQName()) )
                result.add( a );
        }
        return result.toArray( new XmlObject[result.size()]);
    }


    /**
     * {@inheritDoc}
     */
    public final <X extends XmlObject> X[] getAnyXmlObjects( Class<X> clazz ) {
        XmlObject[] any = getAnyXmlObjects();
        List<XmlObject> result = new ArrayList<XmlObject> ();
        for( XmlObject a: any ) {
            if( clazz.isInstance(a) )
                result.add( a );
        }
        // Array.newInstance gives the result clazz as its runtime component type, which is what
        // makes the unchecked cast to X[] hold. For example, children [A, B, C] where A and C are
        // instances of clazz give the length-2 array [A, C].
        return result.toArray( (X[]) Array.newInstance( clazz, result.size()));
    }


    /**
     * {@inheritDoc}
     */
    public final <X extends XmlObject> X getFirstAnyXmlObject( Class<X> clazz ) {
        X[] array = getAnyXmlObjects( clazz );
        // Null means no child is an instance of clazz; otherwise this is the earliest match in the
        // order getAnyXmlObjects returns.
        return array.length == 0 ? null : array[0];
    }


    /**
     * {@inheritDoc}
     */
    public final boolean hasAnyXmlObject( QName elementName ) {
        // Every child is wrapped before the scan starts, but the loop returns on the first name
        // match.
        XmlObject[] any = getAnyXmlObjects();
        for( XmlObject a: any ) {
            if( elementName.equals(a.getXmlObjectQName()) )
                return true;
        }
        return false;
    }


    /**
     * {@inheritDoc}
     */
    public final void removeAnyXmlObject( XmlObject anyXmlObject ) {
        removeFromChildren( getModelObject().getAny(), anyXmlObject );
    }

    /**
     * {@inheritDoc}
     */
    public void addOtherAttribute( QName attributeName, String value ) {
        // Map.put replaces any value already stored under attributeName.
        getModelObject().getOtherAttributes().put(attributeName, value);
    }
    /**
     * {@inheritDoc}
     */
    public void clearOtherAttributes() {
        getModelObject().getOtherAttributes().clear();
    }
    /**
     * {@inheritDoc}
     */
    public String getOtherAttribute( QName attributeName) {
        // Null comes back both for an absent name and for a stored null value; hasOtherAttribute
        // tells the two apart.
        return getModelObject().getOtherAttributes().get( attributeName);
    }
    /**
     * {@inheritDoc}
     */
    public Map<QName, String > getOtherAttributes() {
        return getModelObject().getOtherAttributes();
    }
    /**
     * {@inheritDoc}
     */
    public boolean hasOtherAttribute( QName attributeName) {
        return getModelObject().getOtherAttributes().containsKey(attributeName);
    }
    /**
     * {@inheritDoc}
     */
    public void removeOtherAttribute( QName attributeName) {
        getModelObject().getOtherAttributes().remove( attributeName);
    }
        
    @Override
    protected Class<? extends EJaxbAppliesTo> getCompliantModelClass() {
        // Supplies EJaxbAppliesTo to the inherited base as this wrapper's model type.
        return EJaxbAppliesTo.class;
    }
}
