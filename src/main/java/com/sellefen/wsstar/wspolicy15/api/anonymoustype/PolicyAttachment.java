package com.sellefen.wsstar.wspolicy15.api.anonymoustype;

import com.sellefen.wsstar.wspolicy15.api.WithAnyXmlObjects;
import com.sellefen.wsstar.wspolicy15.api.WithOtherAttributes;

/**
 * Attaches policies, and references to policies, to the subjects of its AppliesTo. Policies and
 * references stand in one list, in document order.
 */
public interface PolicyAttachment extends WithAnyXmlObjects, WithOtherAttributes
{
    /**
     * Returns the AppliesTo, or null when none is set.
     */
    AppliesTo getAppliesTo();

    void setAppliesTo( AppliesTo value );

    void removeAppliesTo();

    boolean hasAppliesTo();

    Policy[] getPolicies();

    void addPolicy( Policy policy );

    void removePolicy( Policy policy );

    void clearPolicies();

    boolean hasPolicy();

    PolicyReference[] getPolicyReferences();

    void addPolicyReference( PolicyReference policyReference );

    void removePolicyReference( PolicyReference policyReference );

    void clearPolicyReferences();

    boolean hasPolicyReference();
}
