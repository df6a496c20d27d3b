/*
 * Presents an operator-content JAXB object as an ExactlyOne element. It uses the same model type
 * and base as AllImpl, so only the implemented interface tells the two apart.
 */
package com.sellefen.wspolicy.wspolicy15.impl;

import com.sellefen.cysafen.api.XmlContext;
import com.sellefen.wsstar.wspolicy15.api.element.ExactlyOne;

import cysafen.com.petalslink.ns.wspolicy15.EJaxbOperatorContentType;

final class ExactlyOneImpl extends TOperatorContentTypeImpl implements ExactlyOne
{
    protected ExactlyOneImpl( XmlContext context, EJaxbOperatorContentType modelObject )
    {
        super( context, modelObject );
    }
}
