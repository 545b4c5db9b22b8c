/*
 * Query list content type; getQuery holds Query elements built on QueryType.
 */
package com.ixnotor.sem.ui.semservices.sensorDevice.querytype;

import java.util.List;

import javax.xml.bind.Element;

public interface QueryListType {


    List getQuery();

    public interface Query
        extends Element, QueryType
    {


    }

}
