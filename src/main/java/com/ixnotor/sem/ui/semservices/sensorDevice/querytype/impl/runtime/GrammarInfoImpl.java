package com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime;

import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;

public class GrammarInfoImpl implements GrammarInfo {

    private final Map rootTagMap;
    private final Map defaultImplementations;
    private final ClassLoader classLoader;

    /**
     * @param rootTagMap the QName of each root element to its content interface
     * @param defaultImplementations each content interface to the name of its implementation class
     * @param objectFactoryClass the package's ObjectFactory, whose class loader loads those classes
     */
    public GrammarInfoImpl(Map rootTagMap, Map defaultImplementations, Class objectFactoryClass) {
        // Both maps are kept as given, without a copy.
        this.rootTagMap = rootTagMap;
        this.defaultImplementations = defaultImplementations;
        this.classLoader = objectFactoryClass.getClassLoader();
    }

    public Class getRootElement(String uri, String local) {
        return (Class) rootTagMap.get(new QName(uri, local));
    }

    /**
     * An interface missing from defaultImplementations is rejected here, before any class is
     * loaded.
     */
    public Object newInstance(Class javaContentInterface) throws JAXBException {
        String name = (String) defaultImplementations.get(javaContentInterface);
        if (name == null) {
            throw new JAXBException(javaContentInterface.getName() + " is not a content interface of this package");
        }
        try {
            return loadClass(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new JAXBException(e);
        }
    }

    /** The names are written as in source, so a nested class is tried with '$' for its last dots. */
    private Class loadClass(String name) throws ClassNotFoundException {
        try {
            // True runs the class's static initializers on loading.
            return Class.forName(name, true, classLoader);
        } catch (ClassNotFoundException e) {
            int dot = name.lastIndexOf('.');
            if (dot < 0) {
                throw e;
            }
            return loadClass(name.substring(0, dot) + '$' + name.substring(dot + 1));
        }
    }
}
