package com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * One generated unmarshaller on the context's handler stack: it takes the events of the part of
 * the document that its object reads.
 */
public interface UnmarshallingEventHandler {

    /** The object this handler fills. */
    Object owner();

    void enterElement(String uri, String local, String qname, Attributes atts) throws SAXException;

    void leaveElement(String uri, String local, String qname) throws SAXException;

    /**
     * Each attribute passed on by UnmarshallingContext.consumeAttribute arrives as enterAttribute,
     * then text, then leaveAttribute.
     */
    void enterAttribute(String uri, String local, String qname) throws SAXException;

    void leaveAttribute(String uri, String local, String qname) throws SAXException;

    void text(String value) throws SAXException;

    /** Called when the child handler spawned with this memento is done; sets the next state. */
    void leaveChild(int nextState) throws SAXException;
}
