/*
 * Presents an EJaxbPolicy JAXB object as a Policy element. Operator content comes from
 * TOperatorContentTypeImpl, parameterised here with EJaxbPolicy, and this class adds the policy's
 * name and its map of other attributes. Each accessor reads or writes the model object directly,
 * with no state held here.
 */
package com.sellefen.wspolicy.wspolicy15.impl;

import com.sellefen.cysafen.api.XmlContext;
import com.sellefen.wsstar.wspolicy15.api.anonymoustype.Policy;

import cysafen.com.petalslink.ns.wspolicy15.EJaxbPolicy;

import java.util.Map;

import javax.xml.namespace.QName;

final class PolicyImpl
    extends TOperatorContentTypeImpl<EJaxbPolicy>
    implements Policy
{
    protected PolicyImpl( XmlContext context, EJaxbPolicy modelObject ) {
        super( context, modelObject );
    }
    
    public String  getName() {
          return getModelObject().getName();
    }

    public boolean hasName() {
        // Answers from the model's isSetName rather than by testing getName for null.
        return getModelObject().isSetName();
    }

    public void setName(String name) {
        getModelObject().setName(name);
    }
     
    public void addOtherAttribute( QName attributeName, String value) {
        // Follows Map.put: a second value for the same name replaces the first.
        getModelObject().getOtherAttributes().put( attributeName, value);
    }
    public void clearOtherAttributes() {
        getModelObject().getOtherAttributes().clear();
    }
    public String getOtherAttribute( QName name) {
        // Null for both a missing name and a stored null value; hasOtherAttribute tells the two
        // apart.
        return getModelObject().getOtherAttributes().get( name);
    }
    public Map<QName, String> getOtherAttributes() {
        return getModelObject().getOtherAttributes();
    }
    public boolean hasOtherAttribute( QName name) {
        return getModelObject().getOtherAttributes().containsKey(name);
    }
    public void removeOtherAttribute( QName name) {
        getModelObject().getOtherAttributes().remove( name);
    }
    
    @Override
    protected Class<EJaxbPolicy> getCompliantModelClass() {
        // Returns exactly EJaxbPolicy.class, matching the type argument given to
        // TOperatorContentTypeImpl.
        return EJaxbPolicy.class;
    }
}
