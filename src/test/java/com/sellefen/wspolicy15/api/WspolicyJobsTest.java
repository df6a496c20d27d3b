/*
 * Runs the WS-Policy wrappers end to end: documents are read from strings, bytes or a file, then
 * queried and changed through the API, and finally written back or validated against the schema.
 * Two shared helpers check open content and extra attributes on each element type once its own
 * checks are done.
 */
package com.sellefen.wspolicy15.api;

import com.sellefen.cysafen.api.XmlContext;
import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.cysafen.api.XmlObjectFactory;
import com.sellefen.cysafen.api.XmlObjectValidationException;
import com.sellefen.wsstar.wspolicy15.api.WithAnyXmlObjects;
import com.sellefen.wsstar.wspolicy15.api.WithOtherAttributes;
import com.sellefen.wsstar.wspolicy15.api.anonymoustype.AppliesTo;
import com.sellefen.wsstar.wspolicy15.api.anonymoustype.Policy;
import com.sellefen.wsstar.wspolicy15.api.anonymoustype.PolicyAttachment;
import com.sellefen.wsstar.wspolicy15.api.anonymoustype.PolicyReference;
import com.sellefen.wsstar.wspolicy15.api.element.All;
import com.sellefen.wsstar.wspolicy15.api.element.ExactlyOne;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.junit.Assert;
import org.junit.Test;

/**
 * The binding's jobs, as a caller runs them through a context of its own.
 */
public class WspolicyJobsTest
{
    /**
     * Built once when the class loads and shared by every test, the factory calls and both helpers
     * below; only printAndRename makes its own context.
     */
    private static final XmlContext CONTEXT = new XmlContext();
    /**
     * Starts with a space so it can follow an element name directly: "<wsp:Policy" + WSP gives a
     * start tag that declares the wsp prefix.
     */
    private static final String WSP = " xmlns:wsp='http://www.w3.org/ns/ws-policy'";
    private static final QName X = new QName( "urn:x", "X" );

    private static XmlObject read( String xml ) {
        return CONTEXT.read( new StreamSource( new StringReader( xml ) ) );
    }

    private static String write( XmlObject object ) {
        StringWriter out = new StringWriter();
        CONTEXT.write( object, new StreamResult( out ) );
        return out.toString();
    }

    /**
     * The README's example.
     */
    static void printAndRename( File file, PrintStream out ) {
        XmlContext context = new XmlContext();
        // The cast assumes the file's root element is a Policy; any other root throws
        // ClassCastException here.
        Policy policy = (Policy) context.read( new StreamSource( file ) );
        // Only policies two levels down, inside an All inside an ExactlyOne, are printed; Policy
        // children found anywhere else are skipped.
        for( ExactlyOne alternatives: policy.getExactlyOnes() ) {
            for( All alternative: alternatives.getAlls() ) {
                for( Policy nested: alternative.getPolicies() ) {
                    out.println( nested.getName() );
                }
            }
        }
        // Renaming comes after the loop, so the printed names come before the written XML on the
        // same stream.
        policy.setName( "urn:example:renamed" );
        context.write( policy, new StreamResult( out ) );
    }

    @Test
    public void readmeExample() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        printAndRename( new File( getClass().getResource( "/WspolicyTest.xml" ).toURI() ), new PrintStream( out, true ) );
        // Expects the two nested names from the resource file, each on its own line, followed at
        // once by the XML declaration of the write.
        Assert.assertTrue( out.toString().startsWith( "Policy0Name\nPolicy1Name\n<?xml" ) );
        Assert.assertTrue( out.toString().contains( "Name=\"urn:example:renamed\"" ) );
    }

    @Test
    public void readsAndWritesPolicyAttachmentStream() {
        // Holds one child of each kind in a set order, and is read from UTF-8 bytes rather than
        // from a reader.
        String xml = "<wsp:PolicyAttachment" + WSP + "><wsp:AppliesTo><x:X xmlns:x='urn:x'/></wsp:AppliesTo>"
            + "<wsp:Policy Name='urn:p'><wsp:All/></wsp:Policy><wsp:PolicyReference URI='urn:r'/></wsp:PolicyAttachment>";
        PolicyAttachment attachment = (PolicyAttachment) CONTEXT.read( new StreamSource(
            new ByteArrayInputStream( xml.getBytes( StandardCharsets.UTF_8 ) ) ) );
        String written = write( attachment );
        // Dropping the wsp: prefix keeps the pattern short. (?s) lets .* cross line breaks and \s*
        // allows any indentation, so only the element order, the kept foreign X and the attribute
        // values are checked. The written text serves as the failure message.
        Assert.assertTrue( written, written.replace( "wsp:", "" ).matches( "(?s).*<AppliesTo>\\s*<x:X [^>]*/>\\s*</AppliesTo>"
            + "\\s*<Policy Name=\"urn:p\">\\s*<All/>\\s*</Policy>\\s*<PolicyReference URI=\"urn:r\"/>.*" ) );
    }

    @Test
    public void operatorContentInDocumentOrder() {
        Policy policy = (Policy) read( "<wsp:Policy" + WSP + "><wsp:All/><wsp:Policy Name='a'/><wsp:ExactlyOne/>"
            + "<wsp:All><wsp:Policy/></wsp:All><wsp:Policy Name='b'/></wsp:Policy>" );
        // Only direct Policy children count: the list is a then b, and the Policy inside the
        // second All is left out, so index 1 is b.
        Assert.assertEquals( "b", policy.getPolicies()[1].getName() );
        Assert.assertFalse( policy.getAlls()[0].hasPolicy() );
        Assert.assertTrue( policy.getAlls()[1].hasPolicy() );
        // Clearing drops both All entries from the shared list but keeps the ExactlyOne and the
        // two policies, as the next three assertions check.
        policy.clearAlls();
        Assert.assertEquals( 0, policy.getAlls().length );
        Assert.assertEquals( 1, policy.getExactlyOnes().length );
        Assert.assertEquals( 2, policy.getPolicies().length );
    }

    @Test
    public void policyName() {
        Policy policy = CONTEXT.getXmlObjectFactory().create( Policy.class );
        Assert.assertFalse( policy.hasName() );
        policy.setName( "urn:p" );
        Assert.assertTrue( policy.hasName() );
        Assert.assertEquals( "urn:p", policy.getName() );
        assertOtherAttributes( policy );
    }

    @Test
    public void policyReferenceUriAndDigest() {
        // The assertion expects the Digest attribute text as the bytes 1, 2, 3, and no
        // DigestAlgorithm attribute is given.
        PolicyReference reference = (PolicyReference) read( "<wsp:PolicyReference" + WSP + " URI='urn:p' Digest='AQID'/>" );
        Assert.assertArrayEquals( new byte[] { 1, 2, 3 }, reference.getDigests() );
        Assert.assertFalse( reference.hasDigestAlgorithm() );
        // Though it is unset, the algorithm reads as the schema's default, so hasDigestAlgorithm,
        // not a null check, tells whether it was given.
        Assert.assertEquals( "http://www.w3.org/ns/ws-policy/Sha1Exc", reference.getDigestAlgorithm() );
        reference.setDigestAlgorithm( "urn:a" );
        // Removing the digest leaves in place the algorithm just set, as the next two lines check.
        reference.removeDigest();
        Assert.assertFalse( reference.hasDigest() );
        Assert.assertEquals( "urn:a", reference.getDigestAlgorithm() );
        reference.removeDigestAlgorithm();
        Assert.assertFalse( reference.hasDigestAlgorithm() );
        reference.removeURI();
        Assert.assertFalse( reference.hasURI() );
        assertOpenContent( reference );
        assertOtherAttributes( reference );
    }

    @Test
    public void policyAttachmentKeepsPoliciesAndReferencesApart() {
        // Policies p1 and p2 and the reference r1 are children of the same attachment, and each
        // getter is expected to return only its own kind, in document order.
        PolicyAttachment attachment = (PolicyAttachment) read( "<wsp:PolicyAttachment" + WSP + "><wsp:AppliesTo><x:X xmlns:x='urn:x'/>"
            + "</wsp:AppliesTo><wsp:Policy Name='p1'/><wsp:PolicyReference URI='r1'/><wsp:Policy Name='p2'/></wsp:PolicyAttachment>" );
        Assert.assertTrue( attachment.getAppliesTo().hasAnyXmlObject( X ) );
        // After p1 is removed the policies are [p2], and adding r2 appends it, which gives
        // references [r1, r2].
        attachment.removePolicy( attachment.getPolicies()[0] );
        PolicyReference reference = CONTEXT.getXmlObjectFactory().create( PolicyReference.class );
        reference.setURI( "r2" );
        attachment.addPolicyReference( reference );
        Assert.assertEquals( "p2", attachment.getPolicies()[0].getName() );
        Assert.assertEquals( "r2", attachment.getPolicyReferences()[1].getURI() );
        attachment.removePolicyReference( attachment.getPolicyReferences()[0] );
        Assert.assertEquals( "r2", attachment.getPolicyReferences()[0].getURI() );
        // Clearing the references leaves the policies, and clearing the policies is checked next,
        // so each clear touches only its own kind.
        attachment.clearPolicyReferences();
        Assert.assertFalse( attachment.hasPolicyReference() );
        Assert.assertTrue( attachment.hasPolicy() );
        attachment.clearPolicies();
        Assert.assertFalse( attachment.hasPolicy() );
        attachment.removeAppliesTo();
        Assert.assertFalse( attachment.hasAppliesTo() );
        Assert.assertNull( attachment.getAppliesTo() );
        assertOpenContent( attachment );
        assertOtherAttributes( attachment );
    }

    @Test
    public void appliesToOpenContentByClass() {
        // The PolicyReference elements in this open content are expected back as typed objects
        // next to the foreign X.
        AppliesTo appliesTo = (AppliesTo) read( "<wsp:AppliesTo" + WSP + "><x:X xmlns:x='urn:x'/><wsp:PolicyReference URI='urn:p'/>"
            + "<wsp:PolicyReference URI='urn:q'/></wsp:AppliesTo>" );
        // Filtering by class skips X, so the array holds the two references, urn:p then urn:q.
        PolicyReference[] references = appliesTo.getAnyXmlObjects( PolicyReference.class );
        Assert.assertEquals( "urn:q", references[1].getURI() );
        Assert.assertEquals( "urn:p", appliesTo.getFirstAnyXmlObject( PolicyReference.class ).getURI() );
        Assert.assertNull( appliesTo.getFirstAnyXmlObject( Policy.class ) );
        // Cleared first because assertOpenContent expects index 1 to be the second of the two
        // elements it adds.
        appliesTo.clearAnyXmlObjects();
        assertOpenContent( appliesTo );
        assertOtherAttributes( appliesTo );
    }

    @Test
    public void buildsNewPolicyAttachmentThatValidates() throws Exception {
        XmlObjectFactory factory = CONTEXT.getXmlObjectFactory();
        AppliesTo appliesTo = factory.create( AppliesTo.class );
        appliesTo.addAnyXmlObject( read( "<x:X xmlns:x='urn:x'/>" ) );
        PolicyReference reference = factory.create( PolicyReference.class );
        reference.setURI( "urn:p" );
        PolicyAttachment attachment = factory.create( PolicyAttachment.class );
        attachment.setAppliesTo( appliesTo );
        // An empty Policy made by the factory is added, and the validation below is expected to
        // accept it.
        attachment.addPolicy( factory.create( Policy.class ) );
        attachment.addPolicyReference( reference );
        CONTEXT.validate( attachment );
        // The reference changes after it was added, and validation is expected to fail. That needs
        // the attachment to hold this same object and the schema to require URI.
        reference.removeURI();
        Assert.assertThrows( XmlObjectValidationException.class, () -> CONTEXT.validate( attachment ) );
    }

    /**
     * Adds, lists, finds, removes and clears two foreign elements.
     */
    private static void assertOpenContent( WithAnyXmlObjects object ) {
        QName y = new QName( "urn:x", "Y" );
        object.addAnyXmlObject( read( "<x:X xmlns:x='urn:x'/>" ) );
        object.addAnyXmlObject( read( "<x:Y xmlns:x='urn:x'/>" ) );
        // Index 1 is Y only when the object had no open content before the two adds.
        Assert.assertEquals( y, object.getAnyXmlObjects()[1].getXmlObjectQName() );
        Assert.assertEquals( 1, object.getAnyXmlObjects( y ).length );
        Assert.assertEquals( 2, object.getAnyXmlObjects( XmlObject.class ).length );
        // A class that matches nothing gives an empty array typed Policy[], so the assignment
        // needs no cast.
        Policy[] policies = object.getAnyXmlObjects( Policy.class );
        Assert.assertEquals( 0, policies.length );
        object.removeAnyXmlObject( object.getAnyXmlObjects( X )[0] );
        Assert.assertFalse( object.hasAnyXmlObject( X ) );
        Assert.assertTrue( object.hasAnyXmlObject( y ) );
        object.clearAnyXmlObjects();
        Assert.assertEquals( 0, object.getAnyXmlObjects().length );
    }

    /**
     * Adds, replaces, removes and clears extra attributes, which reach the written XML.
     */
    private static void assertOtherAttributes( WithOtherAttributes object ) {
        QName a = new QName( "urn:x", "a" );
        QName b = new QName( "urn:x", "b" );
        object.addOtherAttribute( a, "1" );
        // A second value for the same name replaces the first, so a reads 2.
        object.addOtherAttribute( a, "2" );
        object.addOtherAttribute( b, "3" );
        Assert.assertEquals( "2", object.getOtherAttribute( a ) );
        // Only the part after the prefix is matched, since this test does not fix the prefix used
        // for urn:x.
        Assert.assertTrue( write( object ).contains( ":a=\"2\"" ) );
        object.removeOtherAttribute( a );
        Assert.assertFalse( object.hasOtherAttribute( a ) );
        Assert.assertTrue( object.hasOtherAttribute( b ) );
        object.clearOtherAttributes();
        Assert.assertTrue( object.getOtherAttributes().isEmpty() );
    }
}
