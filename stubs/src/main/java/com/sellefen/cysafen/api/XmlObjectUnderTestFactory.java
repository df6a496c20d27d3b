package com.sellefen.cysafen.api;

/**
 * Stand-in for the XML object framework's test harness: wraps, as the given interface, the model
 * object that the finder finds in the resource.
 */
public class XmlObjectUnderTestFactory implements ObjectUnderTestFactory
{
    private final XmlContext context;
    private final ModelObjectFinder finder;
    private final String resourcePath;
    private final String criterion;
    private final Class<? extends XmlObject> type;

    public XmlObjectUnderTestFactory( XmlContext context, ModelObjectFinder finder, String resourcePath,
        String criterion, Class<? extends XmlObject> type ) {
        this.context = context;
        this.finder = finder;
        this.resourcePath = resourcePath;
        this.criterion = criterion;
        this.type = type;
    }

    public XmlObject newObjectUnderTest() {
        return context.getXmlObjectFactory().wrap( finder.find( resourcePath, criterion ), type );
    }
}
