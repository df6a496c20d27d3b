/*
 * Supplies two parameter sets that share the policy test file. The first is typed by
 * CLASS_UNDER_TEST and carries the policy count and name keys of the operator content suite, so
 * that suite checks two policies and the name at index 1. The second is typed by Policy, expects
 * the Name attribute, and carries no operator suite keys. The operator suite therefore only clears
 * the second set's policies and checks that hasPolicy is false.
 */
package com.sellefen.wspolicy15.api.element;

import com.sellefen.cysafen.api.ObjectUnderTestFactory;
import com.sellefen.cysafen.api.TestData;
import com.sellefen.cysafen.api.TestParametersCollection;
import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.cysafen.api.XmlObjectFactoryTestSuite;
import com.sellefen.cysafen.api.XmlObjectReaderTestSuite;
import com.sellefen.cysafen.api.XmlObjectTestSuite;
import com.sellefen.cysafen.api.XmlObjectUnderTestFactory;
import com.sellefen.cysafen.api.XmlObjectValidationException;
import com.sellefen.cysafen.api.XmlObjectValidatorTestSuite;
import com.sellefen.cysafen.api.XmlObjectWriterTestSuite;
import com.sellefen.cysafen.api.XmlObjectXPathEvaluatorTestSuite;
import com.sellefen.cysafen.api.XmlObjectXQueryEvaluatorTestSuite;
import com.sellefen.easycommons.test.ParameterizedSuite;
import com.sellefen.wspolicy15.api.AbstractXmlObjectTest;
import com.sellefen.wspolicy15.api.OperatorContentTypeTestSuite;
import com.sellefen.wsstar.wspolicy15.api.anonymoustype.Policy;
import com.sellefen.wsstar.wspolicy15.api.element.All;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Suite;

@RunWith(ParameterizedSuite.class)
@Suite.SuiteClasses({
   // The same suite list as AllTest and ExactlyOneTest; each suite runs once for every set that
   // setUpTestData returns.
   XmlObjectTestSuite.class, XmlObjectFactoryTestSuite.class, XmlObjectWriterTestSuite.class, 
   XmlObjectReaderTestSuite.class, XmlObjectValidatorTestSuite.class, 
   XmlObjectXPathEvaluatorTestSuite.class, XmlObjectXQueryEvaluatorTestSuite.class,
   OperatorContentTypeTestSuite.class } )
public class PolicyTest
    extends AbstractXmlObjectTest {
	protected PolicyTest(
		String label, ObjectUnderTestFactory objectUnderTestFactory, TestData testData
	) {
		super(label, objectUnderTestFactory, testData);
	}

	// Set to All, so the first set's factory and its expectedInterfaceClass both use the All type.
	private static final Class<? extends XmlObject> CLASS_UNDER_TEST = All.class;

	@SuppressWarnings("unchecked")
	@Parameterized.Parameters
	public static Collection<Object[]> setUpTestData() {
		// Two parameter sets. "policy1" tests CLASS_UNDER_TEST on "//wsp:ExactlyOne/wsp:All" and
		// "policy2" tests Policy on the Policy named Policy1Name nested under Policy/ExactlyOne/All.
		TestParametersCollection tpc = new TestParametersCollection();

		// Testing the 'All' inside an 'ExactlyOne'
        XmlObjectUnderTestFactory xoutf = newXmlObjectUnderTestFactoryByXPath(
		    WspolicyTestFile, 
		    "//wsp:ExactlyOne/wsp:All",
		    CLASS_UNDER_TEST
		);

        TestData testData = new TestData();
        testData.add("expectedInterfaceClass", CLASS_UNDER_TEST);

        Map<QName, Object> expectedAttributesMap = new HashMap<QName, Object>(); 
        testData.add("expectedAttributesMap", expectedAttributesMap);
        testData.add("expectedTextContent", "");

        // Each matched All must return two policies, and the name check below needs at least two
        // of them.
        testData.add(OperatorContentTypeTestSuite.EXPECTED_NUMBER_OF_POLICIES, 2);
        // Only this key's presence matters to the operator suite, which compares the literal
        // "Policy1Name" at index 1 rather than this value.
        testData.add(OperatorContentTypeTestSuite.EXPECTED_NAME, "Policy1Name");

        testData.add("expectedValidationExceptionClass", XmlObjectValidationException.class);
        
        // The label "policy1" distinguishes this set from the "policy2" set added below.
        tpc.addTestParameters(
            "policy1",
            xoutf,
            testData
        );

        // Testing the named 'Policy' nested in an 'All'
        XmlObjectUnderTestFactory xoutfPolicy2 = newXmlObjectUnderTestFactoryByXPath(
		    WspolicyTestFile, 
		    "//wsp:Policy/wsp:ExactlyOne/wsp:All/wsp:Policy[@Name='Policy1Name']",
		    Policy.class
		);

        // A separate TestData and map are built so that the second set's keys do not mix with the
        // first set's.
        TestData testDataPolicy2 = new TestData();
        testDataPolicy2.add("expectedInterfaceClass", Policy.class);

        Map<QName, Object> expectedAttributesMapPolicy2 = new HashMap<QName, Object>(); 
        // The unqualified QName matches the @Name predicate used in the XPath, and its value is
        // the same string.
        expectedAttributesMapPolicy2.put(new QName("Name"), "Policy1Name");
        testDataPolicy2.add("expectedAttributesMap", expectedAttributesMapPolicy2);
        testDataPolicy2.add("expectedTextContent", "");

        testDataPolicy2.add("expectedValidationExceptionClass", XmlObjectValidationException.class);
        // The key "expectedName" differs from OperatorContentTypeTestSuite.EXPECTED_NAME
        // ("EXPECTED_NAME"), so the operator suite's name check does not run for this set.
        testDataPolicy2.add("expectedName", "Policy1Name");

        tpc.addTestParameters(
            "policy2",
            xoutfPolicy2,
            testDataPolicy2
        );
        
		// Returns both sets, in the order they were added.
		return tpc.asJunitCollection();
	}
}
