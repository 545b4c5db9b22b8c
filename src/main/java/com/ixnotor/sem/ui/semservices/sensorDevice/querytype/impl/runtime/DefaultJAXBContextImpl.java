/*
 * Supplies unmarshallers for the querytype package, built from the grammar that ObjectFactory
 * provides. Marshalling, on-demand validation and every property get or set are refused with an
 * exception.
 */
package com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime;

import com.ixnotor.sem.ui.semservices.sensorDevice.querytype.ObjectFactory;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.Validator;

/**
 * The context of the querytype package. jaxb.properties names this class, and the JAXB 1
 * context factory makes it with the (contextPath, classLoader) constructor.
 */
public class DefaultJAXBContextImpl extends JAXBContext {

    private final GrammarInfo grammarInfo;

    /**
     * Both arguments are ignored; the grammar always comes from ObjectFactory.
     */
    public DefaultJAXBContextImpl(String contextPath, ClassLoader classLoader) {
        this(ObjectFactory.grammarInfo);
    }

    public DefaultJAXBContextImpl(GrammarInfo grammarInfo) {
        this.grammarInfo = grammarInfo;
    }

    /**
     * A new UnmarshallerImpl for each call, all sharing this context's grammar.
     */
    public Unmarshaller createUnmarshaller() {
        return new UnmarshallerImpl(grammarInfo);
    }

    public Marshaller createMarshaller() throws JAXBException {
        throw new JAXBException("Marshalling is not supported by this runtime.");
    }

    public Validator createValidator() throws JAXBException {
        throw new JAXBException("On-demand validation is not supported by this runtime.");
    }

    /**
     * Throws a JAXBException for an interface the grammar does not list.
     */
    public Object newInstance(Class javaContentInterface) throws JAXBException {
        return grammarInfo.newInstance(javaContentInterface);
    }

    public Object getProperty(String name) throws PropertyException {
        throw new PropertyException(name);
    }

    public void setProperty(String name, Object value) throws PropertyException {
        throw new PropertyException(name, value);
    }
}
