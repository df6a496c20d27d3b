/*
 * Casts each object under test to TOperatorContentType and checks its policy, All and ExactlyOne
 * counts. Each count check, and the name check, runs only when its key is present in the test
 * data. Clearing the policies and asserting that hasPolicy is false happens for every parameter
 * set.
 */
package com.sellefen.wspolicy15.api;

import com.sellefen.cysafen.api.ObjectUnderTestFactory;
import com.sellefen.cysafen.api.TestData;
import com.sellefen.wsstar.wspolicy15.api.type.TOperatorContentType;

import java.net.URISyntaxException;

import junit.framework.Assert;

import org.junit.Test;

public class OperatorContentTypeTestSuite extends AbstractXmlObjectTestSuite {

	public static final String EXPECTED_NUMBER_OF_POLICIES = "EXPECTED_NUMBER_OF_POLICIES";
    public static final String EXPECTED_NUMBER_OF_ALL = "EXPECTED_NUMBER_OF_ALL";
    public static final String EXPECTED_NUMBER_OF_EXACTLYONE = "EXPECTED_NUMBER_OF_EXACTLYONE";
    public static final String EXPECTED_NAME = "EXPECTED_NAME";
	
    public OperatorContentTypeTestSuite(String label, ObjectUnderTestFactory objectUnderTestFactory, TestData testData) {
		super(label, objectUnderTestFactory, testData);
	}

	@Test
    public void testOperatorContentType() throws URISyntaxException {
    	TOperatorContentType toct = (TOperatorContentType)
        	newObjectUnderTest();

    	// The stored value, such as 2 from AllTest, must equal the length of the policy array.
    	if(null!=getTestData(EXPECTED_NUMBER_OF_POLICIES))
    		Assert.assertEquals(getTestData(EXPECTED_NUMBER_OF_POLICIES), toct.getPolicies().length);

	    // This only tests whether the key is present; it compares the literal "Policy1Name" with
	    // the name at index 1, so at least two policies must exist.
	    if(null!=getTestData(EXPECTED_NAME))
	    	Assert.assertEquals("Policy1Name", toct.getPolicies()[1].getName());

    	// This comes after the policy checks, so those checks see the content as it was loaded.
    	toct.clearPolicies();
	    Assert.assertFalse(toct.hasPolicy());
	    
	    if(null!=getTestData(EXPECTED_NUMBER_OF_ALL))
    		Assert.assertEquals(getTestData(EXPECTED_NUMBER_OF_ALL), toct.getAlls().length);

	    toct.clearAlls();
	    	    
	    // This runs after policies and Alls have been cleared, so the expected count is of the
	    // ExactlyOnes that remain.
	    if(null!=getTestData(EXPECTED_NUMBER_OF_EXACTLYONE))
    		Assert.assertEquals(getTestData(EXPECTED_NUMBER_OF_EXACTLYONE), toct.getExactlyOnes().length);

		toct.clearPolicies();
    }

}
