/*
 * Describes one query: a numeric id, a path, and a single list mixing select and suppress entries.
 * Select and Suppress are element forms of SelectType and SuppressType, each of which has a
 * content list and its own path.
 */
package com.ixnotor.sem.ui.semservices.sensorDevice.querytype;

import java.util.List;

import javax.xml.bind.Element;

public interface QueryType {


    List getSelectOrSuppress();

    long getId();

    void setId(long value);

    String getPath();

    void setPath(String value);

    public interface Suppress
        extends Element, SuppressType
    {


    }

    public interface Select
        extends Element, SelectType
    {


    }

    public interface SelectType {


        List getContent();

        String getPath();

        void setPath(String value);

    }

    public interface SuppressType {


        List getContent();

        String getPath();

        void setPath(String value);

    }

}
