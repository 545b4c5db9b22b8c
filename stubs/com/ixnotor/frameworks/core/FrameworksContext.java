/*
 * Stand-in for the console framework's context, which is not part of this plug-in: hands out
 * loggers over java.util.logging and session contexts on the PostgreSQL database named by the
 * system properties wincollect.db.url, wincollect.db.user and wincollect.db.password.
 */
package com.ixnotor.frameworks.core;

import com.ixnotor.frameworks.logging.ILogger;
import com.ixnotor.frameworks.session.ISessionContext;
import com.ixnotor.frameworks.session.SessionContext;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

public class FrameworksContext {

    private static final FrameworksContext instance = new FrameworksContext();

    private SessionFactory sessionFactory;

    public static FrameworksContext getInstance() {
        return instance;
    }

    public ILogger getLogger(Class<?> type) {
        final Logger logger = Logger.getLogger(type.getName());
        return new ILogger() {
            public void error(String message, Throwable t) {
                logger.log(Level.SEVERE, message, t);
            }

            public boolean isDebugEnabled() {
                return logger.isLoggable(Level.FINE);
            }

            public void debug(String message) {
                logger.fine(message);
            }
        };
    }

    public ISessionContext createSessionContext() {
        return new SessionContext(getSessionFactory());
    }

    private synchronized SessionFactory getSessionFactory() {
        if (sessionFactory == null) {
            sessionFactory = new Configuration()
                    .setProperty("hibernate.connection.driver_class", "org.postgresql.Driver")
                    .setProperty("hibernate.connection.url",
                            System.getProperty("wincollect.db.url", "jdbc:postgresql://localhost:5432/wincollect"))
                    .setProperty("hibernate.connection.username", System.getProperty("wincollect.db.user", "wincollect"))
                    .setProperty("hibernate.connection.password", System.getProperty("wincollect.db.password", "wincollect"))
                    .setProperty("hibernate.dialect", "org.hibernate.dialect.PostgreSQLDialect")
                    .buildSessionFactory();
        }
        return sessionFactory;
    }
}
