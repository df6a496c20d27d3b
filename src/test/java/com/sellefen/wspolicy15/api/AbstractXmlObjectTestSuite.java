package com.sellefen.wspolicy15.api;

import com.sellefen.cysafen.api.ObjectUnderTestFactory;
import com.sellefen.cysafen.api.TestData;

/**
 * Adds nothing to the cysafen suite base and only forwards the constructor parameters.
 */
public abstract class AbstractXmlObjectTestSuite
   extends com.sellefen.cysafen.api.AbstractXmlObjectTestSuite {

    public AbstractXmlObjectTestSuite(
    	String label, ObjectUnderTestFactory objectUnderTestFactory, TestData testData
	) {
		super(label, objectUnderTestFactory, testData);
	}

}
