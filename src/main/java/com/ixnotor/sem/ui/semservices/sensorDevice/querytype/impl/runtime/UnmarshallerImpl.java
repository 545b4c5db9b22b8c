/*
 * Unmarshals querytype documents. Each entry point turns its input into a javax.xml.transform
 * Source. unmarshal(Source) then runs an identity transform whose SAXResult feeds the events into
 * a new SAXUnmarshallerHandlerImpl, and returns that handler's result.
 */
package com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime;

import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.helpers.AbstractUnmarshallerImpl;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stax.StAXSource;

import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/** Unmarshals any source by feeding it, through the JDK's identity transformer, to the SAX handler. */
public class UnmarshallerImpl extends AbstractUnmarshallerImpl {

    private final GrammarInfo grammarInfo;

    public UnmarshallerImpl(GrammarInfo grammarInfo) {
        this.grammarInfo = grammarInfo;
    }

    /**
     * A new handler for each call, so no reading state carries over between documents.
     */
    public UnmarshallerHandler getUnmarshallerHandler() {
        return new SAXUnmarshallerHandlerImpl(grammarInfo, this);
    }

    /**
     * AbstractUnmarshallerImpl routes its InputSource-based overloads here.
     */
    protected Object unmarshal(XMLReader reader, InputSource source) throws JAXBException {
        return unmarshal(new SAXSource(reader, source));
    }

    public Object unmarshal(Node node) throws JAXBException {
        return unmarshal(new DOMSource(node));
    }

    public Object unmarshal(XMLStreamReader reader) throws JAXBException {
        return unmarshal(new StAXSource(reader));
    }

    public Object unmarshal(Source source) throws JAXBException {
        UnmarshallerHandler handler = getUnmarshallerHandler();
        try {
            // A new factory and transformer for each call; the transformer turns the source into
            // SAX events sent to the handler.
            TransformerFactory.newInstance().newTransformer().transform(source, new SAXResult(handler));
        } catch (TransformerException e) {
            // the handler's own UnmarshalException comes wrapped by the SAX and StAX layers
            for (Throwable cause = e; cause != null; cause = cause.getCause()) {
                // The first UnmarshalException in the cause chain is rethrown unchanged. For
                // example, reportError's exception, wrapped in a SAXException and then in the
                // TransformerException, reaches the caller with its own message.
                if (cause instanceof UnmarshalException) {
                    throw (UnmarshalException) cause;
                }
            }
            // Any other transform failure is wrapped in a new UnmarshalException.
            throw new UnmarshalException(e);
        }
        // Throws an UnmarshalException when the document had no root element the grammar knows.
        return handler.getResult();
    }
}
