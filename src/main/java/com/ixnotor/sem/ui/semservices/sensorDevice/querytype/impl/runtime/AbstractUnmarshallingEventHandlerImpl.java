/*
 * Gives the generated handlers their shared machinery: the context and the current state, defaults
 * that report any event a state does not take, and helpers that move control along the context's
 * handler stack. Going down, a spawn helper pushes a child handler with a memento and passes it
 * the current event. Going up, a revert helper pops the handler, sets the parent's state to that
 * memento through leaveChild, and re-sends the event to the parent, so the event that ended a
 * child is handled by its parent.
 */
package com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The base of the generated unmarshallers: a state machine over the events of one object. An
 * event that the current state does not take falls through to the methods here, which report it.
 */
public abstract class AbstractUnmarshallingEventHandlerImpl implements UnmarshallingEventHandler {

    protected final UnmarshallingContext context;
    /**
     * Starts at 0. Subclasses set it as they take events, and leaveChild sets it when a child
     * hands control back.
     */
    protected int state;

    /**
     * @param stateTextTypes one character per state, as the generator writes it; this runtime
     *        decides what text to read by the attribute frames instead
     */
    public AbstractUnmarshallingEventHandlerImpl(UnmarshallingContext context, String stateTextTypes) {
        this.context = context;
    }

    /**
     * Each default goes through reportUnexpected. That call returns normally when the event
     * handler lets unmarshalling go on; the event is then dropped and the state stays unchanged.
     */
    public void enterElement(String uri, String local, String qname, Attributes atts) throws SAXException {
        reportUnexpected("element <" + qname + ">");
    }

    public void leaveElement(String uri, String local, String qname) throws SAXException {
        reportUnexpected("end tag </" + qname + ">");
    }

    public void enterAttribute(String uri, String local, String qname) throws SAXException {
        reportUnexpected("attribute " + qname);
    }

    public void leaveAttribute(String uri, String local, String qname) throws SAXException {
        reportUnexpected("end of attribute " + qname);
    }

    /**
     * Final, so every text event reaches the subclass's handleText.
     */
    public final void text(String value) throws SAXException {
        handleText(value);
    }

    public abstract void handleText(String value) throws SAXException;

    /**
     * revertToParent calls this with the memento the child was pushed with; this is how a parent
     * moves on once a child finishes.
     */
    public void leaveChild(int nextState) throws SAXException {
        state = nextState;
    }

    private void reportUnexpected(String what) throws SAXException {
        // The message includes the state number and the class of the object being read, which
        // helps locate which state of which handler refused the event.
        context.reportError("Unexpected " + what + " (state " + state + " of " + owner().getClass().getName() + ")", null);
    }

    protected void handleUnexpectedTextException(String value, RuntimeException e) throws SAXException {
        context.reportError("Unexpected text \"" + value + "\"", e);
    }

    protected void handleParseConversionException(Exception e) throws SAXException {
        context.reportError("Unable to parse a value: " + e, e);
    }

    /**
     * The push comes first so that the child is already the current handler while it handles this
     * event, and while it pushes or pops anything during it.
     */
    protected void spawnHandlerFromEnterElement(UnmarshallingEventHandler child, int memento,
            String uri, String local, String qname, Attributes atts) throws SAXException {
        context.pushHandler(child, memento);
        child.enterElement(uri, local, qname, atts);
    }

    protected void spawnHandlerFromLeaveElement(UnmarshallingEventHandler child, int memento,
            String uri, String local, String qname) throws SAXException {
        context.pushHandler(child, memento);
        child.leaveElement(uri, local, qname);
    }

    protected void spawnHandlerFromEnterAttribute(UnmarshallingEventHandler child, int memento,
            String uri, String local, String qname) throws SAXException {
        context.pushHandler(child, memento);
        child.enterAttribute(uri, local, qname);
    }

    protected void spawnHandlerFromLeaveAttribute(UnmarshallingEventHandler child, int memento,
            String uri, String local, String qname) throws SAXException {
        context.pushHandler(child, memento);
        child.leaveAttribute(uri, local, qname);
    }

    protected void spawnHandlerFromText(UnmarshallingEventHandler child, int memento, String value)
            throws SAXException {
        context.pushHandler(child, memento);
        child.text(value);
    }

    /** Makes an object of the given class, lets its own unmarshaller read this element, and returns it. */
    protected Object spawnChildFromEnterElement(Class type, int memento,
            String uri, String local, String qname, Attributes atts) throws SAXException {
        // The class needs a no-argument constructor that reflection can call; any reflection
        // failure is rethrown as a SAXException. The child object is returned after its handler
        // has seen only the start tag, so the caller can store it before its content arrives.
        UnmarshallableObject child;
        try {
            child = (UnmarshallableObject) type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new SAXException(e);
        }
        spawnHandlerFromEnterElement(child.createUnmarshaller(context), memento, uri, local, qname, atts);
        return child;
    }

    /** Pops this handler and gives the parent its memento back; the parent then takes the event. */
    private UnmarshallingEventHandler revertToParent() throws SAXException {
        // The pop comes before reading the current handler, so the parent is returned rather than
        // this handler.
        int memento = context.popHandler();
        UnmarshallingEventHandler parent = context.getCurrentHandler();
        parent.leaveChild(memento);
        return parent;
    }

    protected void revertToParentFromEnterElement(String uri, String local, String qname, Attributes atts)
            throws SAXException {
        revertToParent().enterElement(uri, local, qname, atts);
    }

    protected void revertToParentFromLeaveElement(String uri, String local, String qname) throws SAXException {
        revertToParent().leaveElement(uri, local, qname);
    }

    protected void revertToParentFromEnterAttribute(String uri, String local, String qname) throws SAXException {
        revertToParent().enterAttribute(uri, local, qname);
    }

    protected void revertToParentFromLeaveAttribute(String uri, String local, String qname) throws SAXException {
        revertToParent().leaveAttribute(uri, local, qname);
    }

    protected void revertToParentFromText(String value) throws SAXException {
        revertToParent().text(value);
    }
}
