/*
 * Supplies one parameter set for the ExactlyOne element. Its factory selects ExactlyOne objects
 * that are direct children of Policy elements in the shared policy file, and its test data holds
 * the values the listed suites expect. Only the ExactlyOne count is set for the operator content
 * suite. The policy, All and name checks are skipped, but the suite still clears policies and Alls
 * before it counts.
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
import com.sellefen.wsstar.wspolicy15.api.element.ExactlyOne;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Suite;

@RunWith(ParameterizedSuite.class)
@Suite.SuiteClasses({
   // Every listed suite runs against this class's single parameter set, including the operator
   // content suite, which casts the selected object to TOperatorContentType.
   XmlObjectTestSuite.class, XmlObjectFactoryTestSuite.class, XmlObjectWriterTestSuite.class, 
   XmlObjectReaderTestSuite.class, XmlObjectValidatorTestSuite.class, 
   XmlObjectXPathEvaluatorTestSuite.class, XmlObjectXQueryEvaluatorTestSuite.class,
   OperatorContentTypeTestSuite.class } )
public class ExactlyOneTest
    extends AbstractXmlObjectTest {
	protected ExactlyOneTest(
		String label, ObjectUnderTestFactory objectUnderTestFactory, TestData testData
	) {
		super(label, objectUnderTestFactory, testData);
	}

	// Drives both the factory's target class and the expectedInterfaceClass entry.
	private static final Class<? extends XmlObject> CLASS_UNDER_TEST = ExactlyOne.class;

	@SuppressWarnings("unchecked")
	@Parameterized.Parameters
	public static Collection<Object[]> setUpTestData() {
		// One parameter set, labelled "exactlyone". Its factory selects the elements that match
		// "//wsp:Policy/wsp:ExactlyOne" in the test file.
		TestParametersCollection tpc = new TestParametersCollection();

		// Testing the 'ExactlyOne' elements found via the 'Policy' elements
        final XmlObjectUnderTestFactory xoutf = newXmlObjectUnderTestFactoryByXPath(
		    WspolicyTestFile, 
		    "//wsp:Policy/wsp:ExactlyOne",
		    CLASS_UNDER_TEST
		);

        final TestData testData = new TestData();
        testData.add("expectedInterfaceClass", CLASS_UNDER_TEST);

        // The empty map means no attribute entries are given for the matched ExactlyOne elements.
        final Map<QName, Object> expectedAttributesMap = new HashMap<QName, Object>(); 
        testData.add("expectedAttributesMap", expectedAttributesMap);
        // An empty string here, as in the other element tests of this package.
        testData.add("expectedTextContent", "");

        // The operator suite reads getExactlyOnes() only after it has called clearPolicies() and
        // clearAlls(), so each matched ExactlyOne must still report 2 at that point.
        testData.add(OperatorContentTypeTestSuite.EXPECTED_NUMBER_OF_EXACTLYONE, 2);

        testData.add("expectedValidationExceptionClass", XmlObjectValidationException.class);
        
        // The set's label, factory and test data are added together, so the suites receive all
        // three as one entry.
        tpc.addTestParameters(
            "exactlyone",
            xoutf,
            testData
        );

		// Returns the single set as the JUnit parameter collection.
		return tpc.asJunitCollection();
	}
}
