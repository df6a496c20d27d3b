/*
 * Wraps an EJaxbPolicyReference JAXB object as the PolicyReference element. It exposes the URI,
 * digest and digest algorithm fields, plus the any-children list and other-attribute map handled
 * as in the other wrappers here. The three fields follow one pattern: get reads the model, set
 * writes it, remove stores null, and has asks the model's isSet method. Child lookups all start
 * from getAnyXmlObjects, which wraps the model's any list through the inherited
 * createChildrenArray before filtering. No state is kept outside the model object.
 */
package com.sellefen.wspolicy.wspolicy15.impl;

import com.sellefen.cysafen.api.XmlContext;
import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.cysafen.impl.AbstractJaxbXmlObjectImpl;
import com.sellefen.wsstar.wspolicy15.api.anonymoustype.PolicyReference;

import cysafen.com.petalslink.ns.wspolicy15.EJaxbPolicyReference;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

final class PolicyReferenceImpl
extends AbstractJaxbXmlObjectImpl<EJaxbPolicyReference>
implements PolicyReference
{
    /**
    * Creates a <code>PolicyReferenceImpl</code> instance
    * with the specified <code>XmlContext</code>
    * and the specified JAXB model element.
    *
    * @param context the XML context.
    * @param modelObject a Jaxb model object.
    */
    protected PolicyReferenceImpl( XmlContext context, EJaxbPolicyReference modelObject ) {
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
        // Compares each child's QName with equals. A null elementName throws NullPointerException
        // once a child exists, and no match yields an empty array.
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
        // Array.newInstance gives the array clazz as its runtime component type, so the unchecked
        // X[] cast holds. For example, four children with one instance of clazz give a length-1
        // array.
        return result.toArray( (X[]) Array.newInstance( clazz, result.size()));
    }


    /**
     * {@inheritDoc}
     */
    public final <X extends XmlObject> X getFirstAnyXmlObject( Class<X> clazz ) {
        X[] array = getAnyXmlObjects( clazz );
        // Returns the first match in array order, or null when no child is an instance of clazz.
        return array.length == 0 ? null : array[0];
    }


    /**
     * {@inheritDoc}
     */
    public final boolean hasAnyXmlObject( QName elementName ) {
        // Returns on the first name match, but only after the full array has been built.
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
        // Replaces an existing value under the same attribute name.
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
        // Null for both a missing name and a stored null value; use hasOtherAttribute to tell them
        // apart.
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
          

    public String getURI() {
        return getModelObject().getURI();
    }

        
    public void setURI(String value) {
        // Passes value through unchanged; setURI(null) has the same effect as removeURI.
        getModelObject().setURI( value);
    }

        
    public void removeURI() {
        // Removal stores null; hasURI then reports through the model's isSetURI.
        getModelObject().setURI( null);
    }

        
    public boolean hasURI() {
        return getModelObject().isSetURI();
    }

        
    public byte[] getDigests() {
        // Reads the model's digest field; hasDigest is the presence test that matches this getter.
        return getModelObject().getDigest();
    
    }

        
    public void setDigest(byte[] value) {
        // Passes the byte array straight to the model, with no length or format check here.
        getModelObject().setDigest( value);
    }

        
    public void removeDigest() {
        // Clears by storing null; setDigest(null) does the same.
        getModelObject().setDigest( null);
    }

        
    public boolean hasDigest() {
        return getModelObject().isSetDigest();
    }

        
    public String getDigestAlgorithm() {
        // Digest and algorithm are separate model fields, and setting one never touches the other
        // here.
        return getModelObject().getDigestAlgorithm();
    }

        
    public void setDigestAlgorithm(String value) {
        getModelObject().setDigestAlgorithm( value);
    }

        
    public void removeDigestAlgorithm() {
        // Clears by storing null, like the URI and digest removers.
        getModelObject().setDigestAlgorithm( null);
    }

        
    public boolean hasDigestAlgorithm() {
        // Asks the model's isSetDigestAlgorithm rather than testing the getter's result.
        return getModelObject().isSetDigestAlgorithm();
    }

        
    @Override
    protected Class<? extends EJaxbPolicyReference> getCompliantModelClass() {
        // Supplies EJaxbPolicyReference to the inherited base as this wrapper's model type.
        return EJaxbPolicyReference.class;
    }
}
