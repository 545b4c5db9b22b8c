/*
 * Stand-in for the console framework's logger interface, which is not part of this plug-in.
 */
package com.ixnotor.frameworks.logging;

public interface ILogger {

    void error(String message, Throwable t);

    boolean isDebugEnabled();

    void debug(String message);
}
