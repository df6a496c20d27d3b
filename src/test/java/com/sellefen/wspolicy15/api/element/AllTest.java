/*
 * Supplies one parameter set for the All element: a factory that selects every //wsp:All in the
 * policy test file as an All object, plus the expected values that the listed suites read. Only
 * the policy count key is set for the operator content suite. Its All, ExactlyOne and name checks
 * are therefore skipped, while its clearing step and its hasPolicy assertion still run.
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
   // OperatorContentTypeTestSuite, the one listed suite shown here, casts each object under test
   // to TOperatorContentType.
   XmlObjectTestSuite.class, XmlObjectFactoryTestSuite.class, XmlObjectWriterTestSuite.class, 
   XmlObjectReaderTestSuite.class, XmlObjectValidatorTestSuite.class, 
   XmlObjectXPathEvaluatorTestSuite.class, XmlObjectXQueryEvaluatorTestSuite.class,
   OperatorContentTypeTestSuite.class } )
public class AllTest
    extends AbstractXmlObjectTest {
	protected AllTest(
		String label, ObjectUnderTestFactory objectUnderTestFactory, TestData testData
	) {
		super(label, objectUnderTestFactory, testData);
	}

	// Used both as the factory's target class and as the expectedInterfaceClass, so the two cannot
	// drift apart.
	private static final Class<? extends XmlObject> CLASS_UNDER_TEST = All.class;

	
	@SuppressWarnings("unchecked")
	@Parameterized.Parameters
	public static Collection<Object[]> setUpTestData() {
		TestParametersCollection tpc = new TestParametersCollection();

		// Testing the 'All' elements of the test file
        final XmlObjectUnderTestFactory xoutf = newXmlObjectUnderTestFactoryByXPath(
		    WspolicyTestFile, 
		    "//wsp:All",
		    CLASS_UNDER_TEST
		);

        final TestData testData = new TestData();
        testData.add("expectedInterfaceClass", CLASS_UNDER_TEST);

        // Left empty, unlike the Policy set in PolicyTest, which maps the unqualified QName "Name"
        // to its value.
        final Map<QName, Object> expectedAttributesMap = new HashMap<QName, Object>(); 
        testData.add("expectedAttributesMap", expectedAttributesMap);
        testData.add("expectedTextContent", "");

        // Each matched All must return two policies, because the operator suite compares this 2
        // with getPolicies().length.
        testData.add(OperatorContentTypeTestSuite.EXPECTED_NUMBER_OF_POLICIES, 2);

        testData.add("expectedValidationExceptionClass", XmlObjectValidationException.class);
        
        // Everything added to testData above travels with the label "all" and the factory as one
        // set.
        tpc.addTestParameters(
            "all",
            xoutf,
            testData
        );

		// Converts the collected sets into the Collection of Object[] rows that the
		// Parameterized.Parameters method returns.
		return tpc.asJunitCollection();
	}
}
