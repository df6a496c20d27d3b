package com.sellefen.wsstar.wspolicy15.api.anonymoustype;

import com.sellefen.wsstar.wspolicy15.api.WithAnyXmlObjects;
import com.sellefen.wsstar.wspolicy15.api.WithOtherAttributes;

/**
 * The subjects that a policy attachment applies to, as elements of other namespaces.
 */
public interface AppliesTo extends WithAnyXmlObjects, WithOtherAttributes
{
}
