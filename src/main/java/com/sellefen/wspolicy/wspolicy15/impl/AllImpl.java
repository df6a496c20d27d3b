/*
 * Presents an operator-content JAXB object as an All element. The constructor only passes context
 * and model on, so all behaviour is inherited from TOperatorContentTypeImpl.
 */
package com.sellefen.wspolicy.wspolicy15.impl;

import com.sellefen.cysafen.api.XmlContext;
import com.sellefen.wsstar.wspolicy15.api.element.All;

import cysafen.com.petalslink.ns.wspolicy15.EJaxbOperatorContentType;

final class AllImpl extends TOperatorContentTypeImpl implements All
{
    protected AllImpl( XmlContext context, EJaxbOperatorContentType modelObject )
    {
        super( context, modelObject );
    }
}
