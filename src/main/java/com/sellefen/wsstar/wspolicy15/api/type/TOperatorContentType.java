package com.sellefen.wsstar.wspolicy15.api.type;

import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.wsstar.wspolicy15.api.anonymoustype.Policy;
import com.sellefen.wsstar.wspolicy15.api.element.All;
import com.sellefen.wsstar.wspolicy15.api.element.ExactlyOne;

/**
 * The content of a policy operator: nested Policy, All and ExactlyOne elements.
 */
public interface TOperatorContentType extends XmlObject
{
    /**
     * Returns the nested Policy elements, in document order.
     */
    Policy[] getPolicies();

    /**
     * Removes the nested Policy elements.
     */
    void clearPolicies();

    /**
     * Tells whether a Policy element is nested.
     */
    boolean hasPolicy();

    /**
     * Returns the nested All elements, in document order.
     */
    All[] getAlls();

    /**
     * Removes the nested All elements.
     */
    void clearAlls();

    /**
     * Returns the nested ExactlyOne elements, in document order.
     */
    ExactlyOne[] getExactlyOnes();
}
