package com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime;

import com.sun.xml.bind.JAXBObject;

import org.xml.sax.SAXException;

/**
 * The receiver of the generated serializing code. Marshalling is not offered by this runtime
 * (see {@link DefaultJAXBContextImpl#createMarshaller()}), so nothing implements it.
 */
public interface XMLSerializer {

    void startElement(String uri, String local) throws SAXException;

    void endNamespaceDecls() throws SAXException;

    void endAttributes() throws SAXException;

    void endElement() throws SAXException;

    void startAttribute(String uri, String local) throws SAXException;

    void endAttribute() throws SAXException;

    void text(String text, String fieldName) throws SAXException;

    void childAsBody(JAXBObject o, String fieldName) throws SAXException;

    void childAsAttributes(JAXBObject o, String fieldName) throws SAXException;

    void childAsURIs(JAXBObject o, String fieldName) throws SAXException;
}
