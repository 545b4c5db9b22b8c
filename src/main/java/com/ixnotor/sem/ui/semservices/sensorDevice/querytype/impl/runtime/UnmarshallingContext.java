package com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * What the generated unmarshallers see of the document being read: a frame of attributes per
 * element and a stack of handlers, each pushed with a memento that its parent gets back.
 */
public interface UnmarshallingContext {

    /** Opens the attribute frame of an element; collectText says whether its text is read. */
    void pushAttributes(Attributes atts, boolean collectText);

    /**
     * Closes the frame of the current element; each pushAttributes needs exactly one call here.
     */
    void popAttributes();

    /** The index of a not yet used attribute of the current frame, or -1. */
    int getAttribute(String uri, String local);

    /** Removes the attribute and returns its value. */
    String eatAttribute(int idx) throws SAXException;

    /** Removes the attribute and hands it to the current handler as enterAttribute, text, leaveAttribute. */
    void consumeAttribute(int idx) throws SAXException;

    UnmarshallingEventHandler getCurrentHandler();

    /**
     * popHandler returns this memento, so the parent's leaveChild learns which state to resume in.
     */
    void pushHandler(UnmarshallingEventHandler handler, int memento);

    /** Pops the current handler and returns the memento it was pushed with. */
    int popHandler();

    /** Reports an error to the unmarshaller's event handler; throws when it says to stop. */
    void reportError(String message, Exception linkedException) throws SAXException;
}
