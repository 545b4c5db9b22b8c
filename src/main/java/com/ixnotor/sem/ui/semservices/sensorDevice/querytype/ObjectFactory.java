/*
 * Builds the JAXB context for the query list XML binding. A static block fills two maps: one from
 * each content interface to the name of its implementation class, and one from the root element
 * name to the QueryList interface. Both maps go into a GrammarInfoImpl that every constructor
 * passes to DefaultJAXBContextImpl. newInstance, getProperty and setProperty only delegate to the
 * superclass. The create methods construct their implementation classes directly rather than
 * looking them up in the map.
 */
package com.ixnotor.sem.ui.semservices.sensorDevice.querytype;

import com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime.DefaultJAXBContextImpl;
import com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime.GrammarInfo;
import com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.runtime.GrammarInfoImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

public class ObjectFactory extends DefaultJAXBContextImpl {
	
	/**
	 * Keyed by interface Class with the implementation class name as a String value, and filled
	 * only by the static block below.
	 */
	private static HashMap defaultImplementations = new HashMap();
    /**
     * Keyed by element QName with the bound interface as value; it holds a single entry for the
     * root element.
     */
    private static HashMap rootTagMap = new HashMap();
    /**
     * Static initializers run in text order, so this is built after both maps exist but before the
     * static block fills them. Entries added later reach it only if GrammarInfoImpl keeps these
     * same map objects.
     */
    public static final GrammarInfo grammarInfo = new GrammarInfoImpl(rootTagMap, defaultImplementations, ObjectFactory.class);
    /**
     * Points at the class holding the binding's version string, the same one QueryListImpl.version
     * points at.
     */
    public static final Class version = com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.JAXBVersion.class;
    
    static {
        // Eight interfaces get one entry each. QueryList and QueryListType map to different
        // classes, and QueryListImpl extends QueryListTypeImpl.
        defaultImplementations.put(com.ixnotor.sem.ui.semservices.sensorDevice.querytype.QueryList.class, "com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.QueryListImpl");
        defaultImplementations.put(com.ixnotor.sem.ui.semservices.sensorDevice.querytype.QueryType.Select.class, "com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.QueryTypeImpl.SelectImpl");
        defaultImplementations.put(com.ixnotor.sem.ui.semservices.sensorDevice.querytype.QueryType.Suppress.class, "com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.QueryTypeImpl.SuppressImpl");
        defaultImplementations.put(com.ixnotor.sem.ui.semservices.sensorDevice.querytype.QueryType.class, "com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.QueryTypeImpl");
        defaultImplementations.put(com.ixnotor.sem.ui.semservices.sensorDevice.querytype.QueryType.SelectType.class, "com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.QueryTypeImpl.SelectTypeImpl");
        defaultImplementations.put(com.ixnotor.sem.ui.semservices.sensorDevice.querytype.QueryListType.class, "com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.QueryListTypeImpl");
        defaultImplementations.put(com.ixnotor.sem.ui.semservices.sensorDevice.querytype.QueryType.SuppressType.class, "com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.QueryTypeImpl.SuppressTypeImpl");
        defaultImplementations.put(com.ixnotor.sem.ui.semservices.sensorDevice.querytype.QueryListType.Query.class, "com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.QueryListTypeImpl.QueryImpl");
        // Uses the namespace and local name that QueryListImpl reports for itself, so a document
        // root with that name is bound to QueryList.
        rootTagMap.put(new QName("", "QueryList"), com.ixnotor.sem.ui.semservices.sensorDevice.querytype.QueryList.class);
    }
    
    /**
     * Every instance shares the one static grammarInfo, and with it the same two maps.
     */
    public ObjectFactory() {
        super(grammarInfo);
    }
    
    /**
     * Adds nothing to the superclass behaviour; the same holds for getProperty and setProperty
     * below.
     */
    public Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        return super.newInstance(javaContentInterface);
    }
    
    public Object getProperty(String name)
        throws PropertyException
    {
        return super.getProperty(name);
    }
    
    public void setProperty(String name, Object value)
        throws PropertyException
    {
        super.setProperty(name, value);
    }
    
    /**
     * Returns a fresh QueryListImpl on each call, without consulting defaultImplementations.
     */
    public com.ixnotor.sem.ui.semservices.sensorDevice.querytype.QueryList createQueryList()
        throws JAXBException
    {
        return new com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.QueryListImpl();
    }
    
    /**
     * Select is the element form and SelectType is the content type; the same split holds for
     * Suppress and SuppressType.
     */
    public com.ixnotor.sem.ui.semservices.sensorDevice.querytype.QueryType.Select createQueryTypeSelect()
        throws JAXBException
    {
        return new com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.QueryTypeImpl.SelectImpl();
    }
    
    public com.ixnotor.sem.ui.semservices.sensorDevice.querytype.QueryType.Suppress createQueryTypeSuppress()
        throws JAXBException
    {
        return new com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.QueryTypeImpl.SuppressImpl();
    }
    
    public com.ixnotor.sem.ui.semservices.sensorDevice.querytype.QueryType createQueryType()
        throws JAXBException
    {
        return new com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.QueryTypeImpl();
    }
    
    public com.ixnotor.sem.ui.semservices.sensorDevice.querytype.QueryType.SelectType createQueryTypeSelectType()
        throws JAXBException
    {
        return new com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.QueryTypeImpl.SelectTypeImpl();
    }
    
    public com.ixnotor.sem.ui.semservices.sensorDevice.querytype.QueryListType createQueryListType()
        throws JAXBException
    {
        return new com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.QueryListTypeImpl();
    }
    
    public com.ixnotor.sem.ui.semservices.sensorDevice.querytype.QueryType.SuppressType createQueryTypeSuppressType()
        throws JAXBException
    {
        return new com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.QueryTypeImpl.SuppressTypeImpl();
    }
    
    /**
     * Builds the element form of one entry in a QueryListType's query list.
     */
    public com.ixnotor.sem.ui.semservices.sensorDevice.querytype.QueryListType.Query createQueryListTypeQuery()
        throws JAXBException
    {
        return new com.ixnotor.sem.ui.semservices.sensorDevice.querytype.impl.QueryListTypeImpl.QueryImpl();
    }
}
