/*
 * Registers the WS-Policy 1.5 wrappers with the framework. The constructor passes the JAXB
 * ObjectFactory and the schema to the base class, then binds six interfaces, each to its element
 * name, its JAXB model class and the constructor of its impl.
 */
package com.sellefen.wspolicy.wspolicy15.impl;

import com.sellefen.cysafen.api.XmlObjectBinding;
import com.sellefen.wsstar.wspolicy15.api.anonymoustype.AppliesTo;
import com.sellefen.wsstar.wspolicy15.api.anonymoustype.Policy;
import com.sellefen.wsstar.wspolicy15.api.anonymoustype.PolicyAttachment;
import com.sellefen.wsstar.wspolicy15.api.anonymoustype.PolicyReference;
import com.sellefen.wsstar.wspolicy15.api.element.All;
import com.sellefen.wsstar.wspolicy15.api.element.ExactlyOne;

import cysafen.com.petalslink.ns.wspolicy15.EJaxbAppliesTo;
import cysafen.com.petalslink.ns.wspolicy15.EJaxbOperatorContentType;
import cysafen.com.petalslink.ns.wspolicy15.EJaxbPolicy;
import cysafen.com.petalslink.ns.wspolicy15.EJaxbPolicyAttachment;
import cysafen.com.petalslink.ns.wspolicy15.EJaxbPolicyReference;
import cysafen.com.petalslink.ns.wspolicy15.ObjectFactory;

import javax.xml.namespace.QName;

/**
 * The binding's start, found by the framework through META-INF/services: which impl wraps which
 * WS-Policy 1.5 interface, element and model class, and the schema they validate against.
 */
public final class WspolicyXmlObjectBinding extends XmlObjectBinding
{
    public WspolicyXmlObjectBinding() {
        // The leading slash makes getResource search from the classpath root rather than this
        // package, and a missing file gives null here instead of an exception.
        super( ObjectFactory.class, WspolicyXmlObjectBinding.class.getResource( "/ws-policy.xsd" ) );
        bind( Policy.class, new QName( TOperatorContentTypeImpl.WSP_NS, "Policy" ), EJaxbPolicy.class, PolicyImpl::new );
        // All and ExactlyOne share one model class, so their names, reused from
        // TOperatorContentTypeImpl, are the only thing that tells these two bindings apart.
        bind( All.class, TOperatorContentTypeImpl.ALL_QNAME, EJaxbOperatorContentType.class, AllImpl::new );
        bind( ExactlyOne.class, TOperatorContentTypeImpl.EXACTLYONE_QNAME, EJaxbOperatorContentType.class, ExactlyOneImpl::new );
        bind( PolicyReference.class, new QName( TOperatorContentTypeImpl.WSP_NS, "PolicyReference" ), EJaxbPolicyReference.class, PolicyReferenceImpl::new );
        bind( PolicyAttachment.class, new QName( TOperatorContentTypeImpl.WSP_NS, "PolicyAttachment" ), EJaxbPolicyAttachment.class, PolicyAttachmentImpl::new );
        bind( AppliesTo.class, new QName( TOperatorContentTypeImpl.WSP_NS, "AppliesTo" ), EJaxbAppliesTo.class, AppliesToImpl::new );
    }
}
