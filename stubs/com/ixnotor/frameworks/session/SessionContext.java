/*
 * Stand-in for the console framework's session context, which is not part of this plug-in: keeps
 * the error messages of one request and opens Hibernate sessions on the PostgreSQL database.
 */
package com.ixnotor.frameworks.session;

import java.util.LinkedHashMap;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class SessionContext implements ISessionContext {

    private final SessionFactory sessionFactory;
    private final Map<Integer, String> errorMessages = new LinkedHashMap<Integer, String>();
    private Session session;

    public SessionContext(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    public void createErrorMessage(int code, String text) {
        errorMessages.put(code, text);
    }

    public Map<Integer, String> getErrorMessages() {
        return errorMessages;
    }

    public void beginDatabaseRead() {
        session = sessionFactory.openSession();
    }

    public Session getHibernateSession() {
        return session;
    }

    public void endDatabaseRead() {
        if (session != null) {
            session.close();
            session = null;
        }
    }
}
