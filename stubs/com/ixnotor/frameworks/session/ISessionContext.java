/*
 * Stand-in for the console framework's session context, which is not part of this plug-in.
 */
package com.ixnotor.frameworks.session;

import java.util.Map;

import org.hibernate.Session;

public interface ISessionContext {

    /** Keeps an error message for the page to show. */
    void createErrorMessage(int code, String text);

    /** The error messages kept so far, by code, in the order they were made. */
    Map<Integer, String> getErrorMessages();

    /** Opens a database session; end it with endDatabaseRead. */
    void beginDatabaseRead();

    Session getHibernateSession();

    void endDatabaseRead();
}
