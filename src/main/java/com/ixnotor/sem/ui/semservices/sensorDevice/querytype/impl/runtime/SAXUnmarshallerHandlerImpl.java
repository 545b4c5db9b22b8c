/*
 * Drives the generated unmarshallers from a SAX stream. The handler and memento lists form one
 * stack that is pushed and popped together. The attribute and collect-text lists form a second
 * stack, which the generated handlers manage through pushAttributes and popAttributes. Character
 * data is buffered and delivered as one text event just before the next start or end tag. Errors
 * go to the Unmarshaller's event handler, which decides whether reading continues. Nothing resets
 * result or depth, so an instance serves a single document.
 */
package com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime;

import com.sun.xml.bind.WhiteSpaceProcessor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.helpers.ValidationEventImpl;
import javax.xml.bind.helpers.ValidationEventLocatorImpl;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads one document from SAX events into the objects of a generated package: finds the root
 * object through the grammar, then hands each event to the handler on top of the stack. Names are
 * interned, because the generated handlers compare them with ==.
 */
public class SAXUnmarshallerHandlerImpl extends DefaultHandler implements UnmarshallerHandler, UnmarshallingContext {

    private final GrammarInfo grammarInfo;
    private final Unmarshaller unmarshaller;
    /**
     * Parallel with mementos: index i of each list belongs to the same pushed handler.
     */
    private final List<UnmarshallingEventHandler> handlers = new ArrayList<UnmarshallingEventHandler>();
    private final List<Integer> mementos = new ArrayList<Integer>();
    /**
     * Copies of the attributes of each element the generated code pushed; attributes are removed
     * from the top copy as they are consumed.
     */
    private final List<AttributesImpl> attributeFrames = new ArrayList<AttributesImpl>();
    private final List<Boolean> collectTextFrames = new ArrayList<Boolean>();
    /**
     * Character data collected since the last start or end tag.
     */
    private final StringBuilder text = new StringBuilder();
    private Locator locator;
    /**
     * Element nesting depth; 0 means the next start tag is the root.
     */
    private int depth;
    private Object result;

    public SAXUnmarshallerHandlerImpl(GrammarInfo grammarInfo, Unmarshaller unmarshaller) {
        this.grammarInfo = grammarInfo;
        this.unmarshaller = unmarshaller;
    }

    public Object getResult() throws JAXBException {
        if (result == null) {
            throw new UnmarshalException("The document has no root element of this package.");
        }
        return result;
    }

    public void setDocumentLocator(Locator locator) {
        this.locator = locator;
    }

    public void startElement(String uri, String local, String qname, Attributes atts) throws SAXException {
        uri = uri.intern();
        local = local.intern();
        // The post-increment tests the old value, so only the first start tag looks up the root.
        if (depth++ == 0) {
            startRoot(uri, local);
        }
        if (handlers.isEmpty()) {
            return; // no root object: the rest of the document is passed over
        }
        // Whitespace-only text before a start tag is dropped; anything else is delivered first.
        // Example: a newline and spaces between two Query tags never reach the handlers.
        if (text.length() > 0 && !WhiteSpaceProcessor.isWhiteSpace(text)) {
            getCurrentHandler().text(text.toString());
        }
        text.setLength(0);
        getCurrentHandler().enterElement(uri, local, qname, atts);
    }

    private void startRoot(String uri, String local) throws SAXException {
        Class type = grammarInfo.getRootElement(uri, local);
        if (type == null) {
            // If the event handler lets reading go on, the handler stack stays empty and the whole
            // document is skipped, leaving result null.
            reportError("Unexpected root element {" + uri + "}" + local, null);
            return;
        }
        try {
            result = grammarInfo.newInstance(type);
        } catch (JAXBException e) {
            throw new SAXException(e);
        }
        // The root handler is pushed with memento -1, since no parent resumes from it.
        pushHandler(((UnmarshallableObject) result).createUnmarshaller(this), -1);
    }

    public void endElement(String uri, String local, String qname) throws SAXException {
        depth--;
        if (handlers.isEmpty()) {
            return;
        }
        // Unlike in startElement, text before an end tag is passed on even when it is all
        // whitespace, so an element whose content is spaces gets that value.
        if (text.length() > 0) {
            String value = text.toString();
            text.setLength(0);
            getCurrentHandler().text(value);
        }
        getCurrentHandler().leaveElement(uri.intern(), local.intern(), qname);
    }

    public void characters(char[] ch, int start, int length) {
        int top = collectTextFrames.size() - 1;
        // Characters are kept only while the top frame asked for text; with no frame pushed, or a
        // frame pushed with false, they are discarded.
        if (top >= 0 && collectTextFrames.get(top)) {
            text.append(ch, start, length);
        }
    }

    public void pushAttributes(Attributes atts, boolean collectText) {
        // AttributesImpl copies the attributes, because a SAX parser may reuse its Attributes
        // object after startElement returns.
        attributeFrames.add(new AttributesImpl(atts));
        collectTextFrames.add(collectText);
    }

    public void popAttributes() {
        attributeFrames.remove(attributeFrames.size() - 1);
        collectTextFrames.remove(collectTextFrames.size() - 1);
    }

    private AttributesImpl currentAttributes() {
        return attributeFrames.get(attributeFrames.size() - 1);
    }

    /**
     * Returns -1 when the top frame has no such attribute.
     */
    public int getAttribute(String uri, String local) {
        return currentAttributes().getIndex(uri, local);
    }

    public String eatAttribute(int idx) {
        String value = currentAttributes().getValue(idx);
        // Removing the attribute shifts the index of every later attribute in the frame down by
        // one.
        currentAttributes().removeAttribute(idx);
        return value;
    }

    public void consumeAttribute(int idx) throws SAXException {
        AttributesImpl atts = currentAttributes();
        // The name parts are read before eatAttribute removes the entry, and they are interned for
        // the == tests of the generated code.
        String uri = atts.getURI(idx).intern();
        String local = atts.getLocalName(idx).intern();
        String qname = atts.getQName(idx);
        String value = eatAttribute(idx);
        // Each of the three calls reads the current handler again, because enterAttribute may push
        // a child handler, which must then receive the value and the end.
        getCurrentHandler().enterAttribute(uri, local, qname);
        getCurrentHandler().text(value);
        getCurrentHandler().leaveAttribute(uri, local, qname);
    }

    public UnmarshallingEventHandler getCurrentHandler() {
        return handlers.get(handlers.size() - 1);
    }

    public void pushHandler(UnmarshallingEventHandler handler, int memento) {
        handlers.add(handler);
        mementos.add(memento);
    }

    public int popHandler() {
        handlers.remove(handlers.size() - 1);
        // Returns the memento that was pushed with the popped handler.
        return mementos.remove(mementos.size() - 1);
    }

    public void reportError(String message, Exception linkedException) throws SAXException {
        // The event carries a location only if the parser supplied a Locator.
        ValidationEvent event = new ValidationEventImpl(ValidationEvent.ERROR, message,
                locator == null ? null : new ValidationEventLocatorImpl(locator), linkedException);
        boolean goOn;
        try {
            goOn = unmarshaller.getEventHandler().handleEvent(event);
        } catch (JAXBException e) {
            throw new SAXException(e);
        }
        // The event handler returns false to stop; the UnmarshalException thrown here is the one
        // that UnmarshallerImpl extracts from the transform exception.
        if (!goOn) {
            throw new SAXException(new UnmarshalException(message, linkedException));
        }
    }
}
