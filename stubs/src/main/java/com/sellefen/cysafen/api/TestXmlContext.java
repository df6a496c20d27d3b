package com.sellefen.cysafen.api;

/**
 * Stand-in for the XML object framework's test harness: the context that the tests share.
 */
public final class TestXmlContext
{
    public static final XmlContext DEFAULT_XML_CONTEXT = new XmlContext();

    private TestXmlContext() {
    }
}
