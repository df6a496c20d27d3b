package com.sellefen.wsstar.wspolicy15.api.anonymoustype;

import com.sellefen.wsstar.wspolicy15.api.WithAnyXmlObjects;
import com.sellefen.wsstar.wspolicy15.api.WithOtherAttributes;

/**
 * A reference to a policy by its URI, with an optional digest of it.
 */
public interface PolicyReference extends WithAnyXmlObjects, WithOtherAttributes
{
    String getURI();

    void setURI( String value );

    void removeURI();

    boolean hasURI();

    byte[] getDigests();

    void setDigest( byte[] value );

    void removeDigest();

    boolean hasDigest();

    /**
     * Returns the digest algorithm; the schema's default when none is set.
     */
    String getDigestAlgorithm();

    void setDigestAlgorithm( String value );

    void removeDigestAlgorithm();

    boolean hasDigestAlgorithm();
}
