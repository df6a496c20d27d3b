/*
 * Adds a Name to operator content; a Policy made by the factory has none until setName, as the
 * policyName test checks.
 */
package com.sellefen.wsstar.wspolicy15.api.anonymoustype;

import com.sellefen.wsstar.wspolicy15.api.WithOtherAttributes;
import com.sellefen.wsstar.wspolicy15.api.type.TOperatorContentType;

/**
 * A policy: an operator with a name.
 */
public interface Policy extends TOperatorContentType, WithOtherAttributes
{
    String getName();

    boolean hasName();

    void setName( String name );
}
