/*
 * Gives the Policy, All and ExactlyOne wrappers their common way to read and clear nested
 * operators. Each accessor works on the model's single mixed list from getPolicyOrAllOrExactlyOne.
 * It hands that list, a model class and an element name to the inherited createChildrenArray or
 * clearChildren, and the getters then retype the XmlObject array they get back.
 */
package com.sellefen.wspolicy.wspolicy15.impl;

import com.sellefen.cysafen.api.XmlContext;
import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.cysafen.impl.AbstractJaxbXmlObjectImpl;
import com.sellefen.wsstar.wspolicy15.api.anonymoustype.Policy;
import com.sellefen.wsstar.wspolicy15.api.element.All;
import com.sellefen.wsstar.wspolicy15.api.element.ExactlyOne;
import com.sellefen.wsstar.wspolicy15.api.type.TOperatorContentType;

import cysafen.com.petalslink.ns.wspolicy15.EJaxbOperatorContentType;
import cysafen.com.petalslink.ns.wspolicy15.EJaxbPolicy;

import java.util.Arrays;

import javax.xml.namespace.QName;

/**
 * Base of the operators: Policy, All and ExactlyOne children share one list of the model, All and
 * ExactlyOne entries as <code>JAXBElement</code>s told apart by their element name.
 */
abstract class TOperatorContentTypeImpl<E extends EJaxbOperatorContentType>
extends AbstractJaxbXmlObjectImpl<E>
implements TOperatorContentType
{
    /**
     * These are package-wide so that WspolicyXmlObjectBinding registers All and ExactlyOne under
     * exactly these names. If the two disagreed, getAlls and getExactlyOnes would select nothing.
     */
    static final String WSP_NS = "http://www.w3.org/ns/ws-policy";
    static final QName ALL_QNAME = new QName( WSP_NS, "All" );
    static final QName EXACTLYONE_QNAME = new QName( WSP_NS, "ExactlyOne" );

    protected TOperatorContentTypeImpl( XmlContext context, E modelObject ) {
        super( context, modelObject );
    }



    /**
     * {@inheritDoc}
     */
    public Policy[] getPolicies() {
        // Policy entries are picked by their own model class EJaxbPolicy, so the name argument is
        // the inherited ANY_QNAME rather than a WS-Policy element name.
        XmlObject[] tab = createChildrenArray( getModelObject().getPolicyOrAllOrExactlyOne(), EJaxbPolicy.class, ANY_QNAME);
        // Arrays.copyOf with a target class builds a real Policy[] of the same length, and an
        // element that is not a Policy throws ArrayStoreException.
        return Arrays.copyOf( tab, tab.length, Policy[].class );
    }


    /**
     * {@inheritDoc}
     */
    public void clearPolicies() {
        clearChildren( getModelObject().getPolicyOrAllOrExactlyOne(), EJaxbPolicy.class, ANY_QNAME);
    }


    /**
     * {@inheritDoc}
     */
    public boolean hasPolicy() {
        return getPolicies().length > 0;
    }


    /**
     * {@inheritDoc}
     */
    public All[] getAlls() {
        // All and ExactlyOne share the model class EJaxbOperatorContentType, so only ALL_QNAME
        // keeps the ExactlyOne entries out of this array.
        XmlObject[] tab = createChildrenArray( getModelObject().getPolicyOrAllOrExactlyOne(), EJaxbOperatorContentType.class, ALL_QNAME);
        return Arrays.copyOf( tab, tab.length, All[].class );
    }


    /**
     * {@inheritDoc}
     */
    public void clearAlls() {
        clearChildren( getModelObject().getPolicyOrAllOrExactlyOne(), EJaxbOperatorContentType.class, ALL_QNAME);
    }


    /**
     * {@inheritDoc}
     */
    public ExactlyOne[] getExactlyOnes() {
        XmlObject[] tab = createChildrenArray( getModelObject().getPolicyOrAllOrExactlyOne(), EJaxbOperatorContentType.class, EXACTLYONE_QNAME);
        return Arrays.copyOf( tab, tab.length, ExactlyOne[].class );
    }


    /**
     * Answers EJaxbOperatorContentType whatever E a subclass uses, even a narrower model class
     * such as EJaxbPolicy.
     */
    @Override
    protected Class<? extends EJaxbOperatorContentType> getCompliantModelClass() {
        return EJaxbOperatorContentType.class;
    }
}
