/*
 * Sets up one shared XPath-based model object finder for the WS-Policy element tests. A static
 * block loads the finder through ServiceLoader, binds the policy namespace prefixes and sets the
 * default test XML context. Subclasses build their factories with
 * newXmlObjectUnderTestFactoryByXPath, and every factory built that way uses this same finder.
 */
package com.sellefen.wspolicy15.api;

import com.sellefen.cysafen.api.ModelObjectFinder;
import com.sellefen.cysafen.api.ModelObjectXPathBasedFinder;
import com.sellefen.cysafen.api.ObjectUnderTestFactory;
import com.sellefen.cysafen.api.TestData;
import com.sellefen.cysafen.api.TestXmlContext;
import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.cysafen.api.XmlObjectUnderTestFactory;
import com.sellefen.easycommons.xml.DefaultNamespaceContext;

import java.util.Iterator;
import java.util.ServiceLoader;

public abstract class AbstractXmlObjectTest
    extends com.sellefen.cysafen.api.AbstractXmlObjectTest
{

    /**
     * Classpath resource path of the policy document that the element tests pass as their
     * testResourcePath.
     */
    public static final String WspolicyTestFile = "/WspolicyTest.xml";  

    /**
     * Assigned once in the static block and shared by every factory the helper builds, so its
     * namespace and XML context apply to all their searches.
     */
    private static final ModelObjectFinder XPATHBASED_MODEL_OBJECT_FINDER;

    static {
            // Only the first ModelObjectXPathBasedFinder provider found in the classpath is used.
            final Iterator<ModelObjectXPathBasedFinder>
            providerIter = ServiceLoader.load(ModelObjectXPathBasedFinder.class).iterator();
            // This check runs only when assertions are enabled; without them an empty provider
            // list makes next() throw NoSuchElementException, which fails class initialisation.
            assert providerIter.hasNext() : "No ModelObjectXPathBasedFinder implementation found in classpath.";
            ModelObjectXPathBasedFinder finder = providerIter.next();
            DefaultNamespaceContext nsContext = new DefaultNamespaceContext();
            // The prefixes "wspolicy" and "wsp" are bound to the same URI, so a criterion may use
            // either one; the element tests use "wsp".
            nsContext.bindNamespace("wspolicy", "http://www.w3.org/ns/ws-policy");
            nsContext.bindNamespace("sp", "http://docs.oasis-open.org/ws-sx/ws-securitypolicy/200702");
            nsContext.bindNamespace("wsp", "http://www.w3.org/ns/ws-policy");
            finder.setNamespaceContext(nsContext);
            XPATHBASED_MODEL_OBJECT_FINDER = finder;
            XPATHBASED_MODEL_OBJECT_FINDER.setXmlContext(TestXmlContext.DEFAULT_XML_CONTEXT);
    }


    public AbstractXmlObjectTest(
    	String label, ObjectUnderTestFactory objectUnderTestFactory, TestData testData
    ) {
    	super(label, objectUnderTestFactory, testData);
    }

    /**
     * Pairs the default XML context and the shared finder with the caller's resource path, XPath
     * criterion and expected XmlObject class.
     */
    protected static XmlObjectUnderTestFactory newXmlObjectUnderTestFactoryByXPath(
		String testResourcePath,
		String searchCriterion,
		Class<? extends XmlObject> xmlObjectClass
	) {
		return new XmlObjectUnderTestFactory(
			TestXmlContext.DEFAULT_XML_CONTEXT, XPATHBASED_MODEL_OBJECT_FINDER,
			testResourcePath, searchCriterion, xmlObjectClass
		);
	}


}
