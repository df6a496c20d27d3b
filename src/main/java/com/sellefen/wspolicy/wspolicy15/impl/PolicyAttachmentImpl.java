/*
 * Wraps an EJaxbPolicyAttachment JAXB object as the PolicyAttachment element. It holds an optional
 * AppliesTo child, one mixed list of policies and policy references, and the same any-children and
 * other-attribute support as AppliesToImpl. Because policies and references share
 * getPolicyOrPolicyReference, each per-kind method filters that list by model class, either
 * through the inherited createChildrenArray or by hand. The clear methods remove only their own
 * kind. Entries of that list may be JAXBElement wrappers, so the hand-written scans unwrap them
 * before the type test. Reading AppliesTo wraps the model through the context's object factory;
 * writing it unwraps an AppliesToImpl.
 */
package com.sellefen.wspolicy.wspolicy15.impl;

import com.sellefen.cysafen.api.XmlContext;
import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.cysafen.impl.AbstractJaxbXmlObjectImpl;
import com.sellefen.wsstar.wspolicy15.api.anonymoustype.AppliesTo;
import com.sellefen.wsstar.wspolicy15.api.anonymoustype.Policy;
import com.sellefen.wsstar.wspolicy15.api.anonymoustype.PolicyAttachment;
import com.sellefen.wsstar.wspolicy15.api.anonymoustype.PolicyReference;

import cysafen.com.petalslink.ns.wspolicy15.EJaxbPolicy;
import cysafen.com.petalslink.ns.wspolicy15.EJaxbPolicyAttachment;
import cysafen.com.petalslink.ns.wspolicy15.EJaxbPolicyReference;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

final class PolicyAttachmentImpl
extends AbstractJaxbXmlObjectImpl<EJaxbPolicyAttachment>
implements PolicyAttachment
{
    /**
    * Creates a <code>PolicyAttachmentImpl</code> instance
    * with the specified <code>XmlContext</code>
    * and the specified JAXB model element.
    *
    * @param context the XML context.
    * @param modelObject a Jaxb model object.
    */
    protected PolicyAttachmentImpl( XmlContext context, EJaxbPolicyAttachment modelObject ) {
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
        // Filters the full wrapped array by name. A null elementName throws NullPointerException
        // once any child exists, and no match gives an empty array.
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
        // Array.newInstance makes clazz the array's runtime component type, so the unchecked X[]
        // cast holds.
        return result.toArray( (X[]) Array.newInstance( clazz, result.size()));
    }


    /**
     * {@inheritDoc}
     */
    public final <X extends XmlObject> X getFirstAnyXmlObject( Class<X> clazz ) {
        X[] array = getAnyXmlObjects( clazz );
        // An empty filter result becomes null rather than an exception.
        return array.length == 0 ? null : array[0];
    }


    /**
     * {@inheritDoc}
     */
    public final boolean hasAnyXmlObject( QName elementName ) {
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
        // Replaces any earlier value stored for the same attribute name.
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
          

    public AppliesTo getAppliesTo() {
        // Checked first, so an unset AppliesTo returns null instead of being handed to the
        // factory.
        if( ! getModelObject().isSetAppliesTo()) {
            return null;
        }
        // The context's object factory builds the wrapper around the raw model. The cast relies on
        // wrap returning an AppliesTo for the class it is given.
        return (AppliesTo) getXmlContext().getXmlObjectFactory().wrap(
                    getModelObject().getAppliesTo(), AppliesTo.class);               
    }

        
    public void setAppliesTo( AppliesTo value) {
        // Stores the argument's own model object, so value must be an AppliesToImpl. Any other
        // AppliesTo implementation throws ClassCastException, and null throws
        // NullPointerException.
        getModelObject().setAppliesTo( ((AppliesToImpl) value).getModelObject());
    }

        
    public void removeAppliesTo() {
        // Clears by storing null in the model field; hasAppliesTo answers through the model's
        // isSetAppliesTo.
        getModelObject().setAppliesTo( null);
    }

        
    public boolean hasAppliesTo() {
        return getModelObject().isSetAppliesTo();
    }

        
    public Policy[] getPolicies() {
        // Filtering the shared list by EJaxbPolicy.class leaves policy references out of the
        // result.
        XmlObject[] tab = createChildrenArray( getModelObject().getPolicyOrPolicyReference(), EJaxbPolicy.class, ANY_QNAME);
        Policy[] result = new Policy [tab.length];
        // Copying element by element produces an array whose runtime type is Policy[], whatever
        // array type the helper returned. Each cast relies on the helper having wrapped
        // EJaxbPolicy entries as Policy.
        for( int i = 0; i < tab.length; i ++) {
            result[ i ] = ( Policy ) tab[ i ];
        }
        return result;
    }

        
    public void addPolicy( Policy policy) {
        // Goes through the inherited helper into the list shared with references; getPolicies
        // later picks the entry out by its EJaxbPolicy type.
        addToChildren( getModelObject().getPolicyOrPolicyReference(), policy);
    }

        
    public void removePolicy( Policy policy) {
        removeFromChildren( getModelObject().getPolicyOrPolicyReference(), policy);
    }

        
    public void clearPolicies() {
        // Uses an explicit Iterator so that it.remove can drop entries during the scan. Removing
        // through the list inside a for-each loop would throw ConcurrentModificationException on
        // fail-fast lists.
        Iterator<?> it = getModelObject().getPolicyOrPolicyReference().iterator();
        Object o;
        while (it.hasNext()) {
            o = it.next();
            // A list entry may be a JAXBElement wrapping the model object. Unwrapping it first
            // lets a wrapped policy pass the type test below.
            if (o instanceof JAXBElement) {
                o = ((JAXBElement<?>) o).getValue();
            }
            // Only policies are removed. For example, [policy, reference, JAXBElement of a policy]
            // becomes [reference].
            if (o instanceof EJaxbPolicy) {
                it.remove();
            }
        }        
    }

        
    public boolean hasPolicy() {
        // Starts false, so an empty or reference-only list reports no policy.
        boolean result = false;
        Iterator<?> it = getModelObject().getPolicyOrPolicyReference().iterator();
        Object o;
        while (it.hasNext()) {
            o = it.next();
            if (o instanceof JAXBElement) {
                o = ((JAXBElement<?>) o).getValue();
            }
            // Stops at the first policy found, whether bare or inside a JAXBElement.
            if (o instanceof EJaxbPolicy) {
                result = true;
                break;
            }        
        }
        return result;
    }

        
    public PolicyReference[] getPolicyReferences() {
        // Same filtering as getPolicies, with EJaxbPolicyReference.class as the type.
        XmlObject[] tab = createChildrenArray( getModelObject().getPolicyOrPolicyReference(), EJaxbPolicyReference.class, ANY_QNAME);
        PolicyReference[] result = new PolicyReference [tab.length];
        for( int i = 0; i < tab.length; i ++) {
            // The per-element copy yields an array whose runtime type is PolicyReference[].
            result[ i ] = ( PolicyReference ) tab[ i ];
        }
        return result;
    }

        
    public void addPolicyReference( PolicyReference policyReference) {
        addToChildren( getModelObject().getPolicyOrPolicyReference(), policyReference);
    }

        
    public void removePolicyReference( PolicyReference policyReference) {
        removeFromChildren( getModelObject().getPolicyOrPolicyReference(), policyReference);
    }

        
    public void clearPolicyReferences() {
        // Mirrors clearPolicies: it removes references only, leaves policies untouched, and
        // unwraps JAXBElement entries before testing them.
        Iterator<?> it = getModelObject().getPolicyOrPolicyReference().iterator();
        Object o;
        while (it.hasNext()) {
            o = it.next();
            if (o instanceof JAXBElement) {
                o = ((JAXBElement<?>) o).getValue();
            }
            if (o instanceof EJaxbPolicyReference) {
                it.remove();
            }
        }        
    }

        
    public boolean hasPolicyReference() {
        boolean result = false;
        // True as soon as one reference, bare or wrapped, is found; false for an empty or
        // policy-only list.
        Iterator<?> it = getModelObject().getPolicyOrPolicyReference().iterator();
        Object o;
        while (it.hasNext()) {
            o = it.next();
            if (o instanceof JAXBElement) {
                o = ((JAXBElement<?>) o).getValue();
            }
            if (o instanceof EJaxbPolicyReference) {
                result = true;
                break;
            }        
        }
        return result;
    }

        
    @Override
    protected Class<? extends EJaxbPolicyAttachment> getCompliantModelClass() {
        // Supplies EJaxbPolicyAttachment to the inherited base as this wrapper's model type.
        return EJaxbPolicyAttachment.class;
    }
}
